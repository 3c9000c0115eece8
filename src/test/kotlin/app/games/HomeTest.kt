package app.games

import app.home.StartedApp
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The home screen from the app's start: sliders, the row of games and the top matches; Demo opens the game's page. */
@RunWith(app.StartRunner.Host::class)
class HomeTest {
    @After
    fun stop() {
        StartedApp.close()
    }

    @Test
    fun homeShowsGamesAndTopMatchesAndOpensADemo() {
        val app = StartedApp()
        app.waitFor("the row of games") { app.shows("Red Reels") && app.shows("DEMO") }
        // The home screen's list (the first scrollable: the rows inside it come after it) scrolled to the top matches
        fun scrollTo(index: Int) = app.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
        app.waitFor("the top matches") { scrollTo(5); app.shows("Lions – Tigers") }
        // The server sends coefficients in hundredths: 190 is shown as 1.9, 320 as 3.2.
        app.waitFor("the odds") { app.shows("1 1.9") && app.shows("X 3.2") }
        scrollTo(0)
        app.waitFor("the row again") { app.shows("DEMO") }
        app.tap("DEMO")
        app.waitFor("the demo's page") { app.loadedUrl()?.contains("mode=demo") == true }
    }
}
