/*
 * Each test starts a StartedApp, drives it by taps, scrolls and waits, and then checks the cards
 * through the list of texts the app shows; the second test first puts its own tournament at the
 * head of StandInBackend.state.tournaments.
 */
package tournaments

import app.home.StartedApp
import backend.StandInBackend
import backend.Tournament
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tournaments list from the side menu: tabs, running then past then upcoming, and the timers' moves. */
@RunWith(RobolectricTestRunner::class)
class TournamentsListTest {
    @After
    fun stopApp() {
        // JUnit runs this after every test, whether it passed or failed.
        StartedApp.close()
    }

    @Test
    fun runningThenPastThenUpcomingByTab() {
        val app = StartedApp()
        app.openTournaments()
        app.scrollTo("Table Masters")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.indexOf("Spring Spins") < texts.indexOf("Winter Cup") && texts.indexOf("Winter Cup") < texts.indexOf("Table Masters"))

        // CASINO: the sport tournament is gone, the casino ones stay.
        app.tap("CASINO")
        app.waitFor("the casino tournaments") { app.shows("Spring Spins") && !app.shows("Winter Cup") }
        app.scrollTo("Table Masters")
        assertFalse(app.shows("Winter Cup"))
    }

    @Test
    fun aCardWhoseTimerEndsMovesFromRunningToPast() {
        val app = StartedApp()
        val now = System.currentTimeMillis() / 1000
        // The times are in seconds, as now is: the card began 60 seconds ago and ends 8 seconds
        // from now, so it is running when the list opens and past soon after.
        StandInBackend.state.tournaments.add(0, Tournament(4, "Quick Race", "casino", now - 60, now + 8, "100", emptyList()))
        app.tap(app.string(R.string.nav_menu))
        app.tap(app.string(R.string.menu_tournaments))
        app.waitFor("the short tournament") { app.shows("Quick Race") }
        val texts = app.texts()
        // The card's status label is the text right after its title.
        assertTrue(texts.toString(), texts[texts.indexOf("Quick Race") + 1] == "Active")
        app.waitFor("the card to move to the past", 20) { app.texts().let { it[it.indexOf("Quick Race") + 1] == "Past" } }
    }
}
