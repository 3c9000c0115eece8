package tournaments

import app.home.StartedApp
import backend.StandInBackend
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Participating from a tournament's card: a guest is asked to log in; a player's card shows the participation. */
@RunWith(RobolectricTestRunner::class)
class TournamentParticipationTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    @Test
    fun guestIsAskedToLogInThenThePlayersCardShowsTheParticipation() {
        val app = StartedApp()
        app.openTournaments()
        app.tap("Take part")
        // The toolbar's login popup opens; nothing is sent.
        app.waitFor("the login popup") { app.shows(app.string(R.string.toolbar_forgot_password)) }
        assertTrue(StandInBackend.state.players.all { it.tournaments.isEmpty() })

        app.type(app.string(R.string.toolbar_login_label), "anna@example.com")
        app.type(app.string(R.string.toolbar_password_label), "Secret123")
        app.tap(app.string(R.string.toolbar_sign_in_button))
        app.waitFor("the player's balance") { app.shows("250.00") }
        app.tap("Take part")
        app.waitFor("the card's participation") { app.shows(app.string(R.string.label_participate)) }
        assertTrue(1L in StandInBackend.state.player("anna@example.com")!!.tournaments)
        // The player's details: the stages and the prizes.
        app.tap("Spring Spins")
        app.waitFor("the stages") { app.shows("1") }
        app.scrollTo("5000 EUR")
    }
}
