package tournaments

import app.home.StartedApp
import app.navigation.AppViewModel
import app.navigation2.TournamentsScreen
import backend.StandInBackend
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A tournament's details from its card in the list: by type, stages, games, prizes, results, the games screen. */
@RunWith(RobolectricTestRunner::class)
class TournamentDetailsTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    /**
     * The route the navigation last asked for, used to tell which screen is up apart from its
     * texts.
     */
    private fun route() = GlobalContext.get().get<AppViewModel>().pendingRoute.value

    @Test
    fun stagesTheirFirstSixGamesPrizesAndResultsFiveThenTenMore() {
        val app = StartedApp()
        app.openTournaments()
        app.tap("Spring Spins")
        // The stage strip is labelled by number, so a shown "1" is taken as the sign the stages
        // loaded.
        app.waitFor("the stages") { app.shows("1") }
        app.scrollTo("Lucky Seven")
        app.scrollTo("Live Baccarat")
        // Aviator must stay absent after Live Baccarat, since only the first six games are listed.
        assertFalse(app.shows("Aviator"))
        app.scrollTo("5000 EUR")
        app.scrollTo("#1005")
        // Results come five first, so #1005 shows and #1006 does not. Show more brings ten more,
        // through #1012, and then the button goes.
        assertFalse(app.shows("#1006"))
        app.scrollTo(app.string(R.string.show_more))
        app.tap(app.string(R.string.show_more))
        app.scrollTo("#1012")
        app.waitFor("all twelve results") { !app.shows(app.string(R.string.show_more)) }

        // The second stage: its own three games.
        app.scrollTo("1")
        // The strip's "1" opens the second stage, titled Stage 1.
        app.tap("1")
        app.waitFor("the second stage") { app.shows("Stage 1") }
        app.scrollTo("Play Lucky Seven, Fruit Fever, Gold Mine to score points")
        app.scrollTo("Gold Mine")
        // The wait passes once Black Jack Pro no longer shows among the games.
        app.waitFor("the second stage's games") { !app.shows("Black Jack Pro") }
    }

    @Test
    fun theStagesGamesScreenLaunchesAGameInDemo() {
        val app = StartedApp()
        app.openTournaments()
        app.tap("Spring Spins")
        app.waitFor("the stages") { app.shows("1") }
        app.scrollTo(app.string(R.string.tournament_all_games))
        app.tap(app.string(R.string.tournament_all_games))
        // Both the route prefix and a game name are awaited, so the list has drawn, not only the
        // route changed.
        app.waitFor("the games screen") { route()?.startsWith("tournament_games") == true && app.shows("Lucky Seven") }
        app.tap("Lucky Seven")
        // DEMO is tapped with no one signed in.
        app.tap("DEMO")
        // A demo opens for a guest too: the game's page.
        app.waitFor("the game's page") { route()?.startsWith("game/") == true }
    }

    @Test
    fun aSingleStageTournamentShowsItsGamesWithoutStages() {
        val app = StartedApp()
        app.openTournaments()
        app.scrollTo("Winter Cup")
        app.tap("Winter Cup")
        app.waitFor("its game") { app.shows("Lucky Seven") }
        // Polled rather than asserted at once, so the stage strip has time to go.
        app.waitFor("no stage strip") { !app.shows("1") }
        app.scrollTo("1000 EUR")
    }

    @Test
    fun anUpcomingTournamentShowsItsGamesAndPrizes() {
        val app = StartedApp()
        app.openTournaments()
        app.scrollTo("Table Masters")
        app.tap("Table Masters")
        app.waitFor("its games") { app.shows("Roulette Royal") }
        app.scrollTo("2500 EUR")
    }

    @Test
    fun comingBackToTheDetailsLoadsThemAgain() {
        val app = StartedApp()
        app.openTournaments()
        app.tap("Spring Spins")
        app.waitFor("the stages") { app.shows("1") }
        app.scrollTo("#1005")
        // A new leader, whom only a new load of the details can show.
        StandInBackend.state.tournaments.first { it.id == 1L }.stages[0].points[1099L] = 9999L
        // Going to the games screen and back is what triggers the second load of the details.
        app.scrollTo(app.string(R.string.tournament_all_games))
        app.tap(app.string(R.string.tournament_all_games))
        app.waitFor("the games screen") { route()?.startsWith("tournament_games") == true }
        // The back press goes through the activity's dispatcher, as the system back would.
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The game rules text shows the details body is drawn, not only that the route matches.
        app.waitFor("the details again") { route()?.startsWith("tournament_details") == true && app.shows(app.string(R.string.game_rules)) }
        // The results come again after the details (the list may pass them while they load): scroll again until seen.
        app.waitFor("the new leader", 30) { runCatching { app.scrollTo("#1099") }.isSuccess }
    }

    @Test
    fun aTournamentNoLongerAvailableClosesItsDetails() {
        val app = StartedApp()
        app.openTournaments()
        StandInBackend.state.tournaments.removeAll { it.id == 1L }
        app.tap("Spring Spins")
        // The details are expected to leave, making the list's path template the route again.
        app.waitFor("the list again") { route() == TournamentsScreen.INSTANCE.pathTemplate }
        assertEquals(TournamentsScreen.INSTANCE.pathTemplate, route())
    }
}
