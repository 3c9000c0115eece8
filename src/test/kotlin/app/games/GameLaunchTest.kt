package app.games

import android.content.pm.ActivityInfo
import app.home.StartedApp
import com.pelrenor.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** Play and Demo on a lobby tile, from the app's start: the game's page, or what the launch error calls for. */
@RunWith(app.StartRunner.Host::class)
class GameLaunchTest {
    @After
    fun stop() {
        StartedApp.close()
    }

    @Test
    fun playerWithMoneyPlaysTheGameInItsPage() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        // The lobby's Play launches as the session stands: signed in first.
        app.waitFor("the player's balance") { app.shows("250.00") }
        app.openLobby()
        app.tap("Play")
        app.waitFor("the game's page") { app.loadedUrl()?.contains("mode=real") == true }
    }

    @Test
    fun guestOpensTheDemo() {
        val app = StartedApp()
        app.openLobby()
        app.tap("DEMO")
        app.waitFor("the demo's page") { app.loadedUrl()?.contains("mode=demo") == true }
        // The game's page turns with the device; the other screens stay upright.
        app.waitFor("the game's orientation") { app.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR }
    }

    @Test
    fun playWithNoMoneyOpensTheCashBox() {
        val app = StartedApp()
        app.logIn("ben@example.com", "Password1")
        app.waitFor("the player's balance") { app.shows("0.00") }
        app.openLobby()
        app.tap("Play")
        app.waitFor("the cash box's page") { app.loadedUrl()?.contains("amount=0&tab=0") == true }
    }

    @Test
    fun guestsPlayOpensTheRegistrationWithTheCasinoBonus() {
        val app = StartedApp()
        app.openLobby()
        app.tap("Play")
        // Launch error 1 for a guest: the registration, the casino bonus offered (bonus type 1).
        app.waitFor("the registration") { app.shows(app.string(R.string.registration_title)) && app.shows(app.string(R.string.registration_bonus_casino)) }
    }
}
