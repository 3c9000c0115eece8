package app.games

import app.home.StartedApp
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The casino lobby reached from the app's start: its games, paged past the first page. */
@RunWith(app.StartRunner.Host::class)
class LobbyTest {
    @After
    fun stop() {
        StartedApp.close()
    }

    @Test
    fun casinoLobbyPagesPastItsFirstPage() {
        val app = StartedApp()
        app.openLobby()
        // The grid scrolled to its end asks for the second page (30 games a page, 41 in the section).
        app.waitFor("the second page") {
            val scroll = app.nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!
            // (While home still leaves, the last list may be its row of games: tried again.)
            runCatching { scroll(39) }.onFailure { runCatching { scroll(29) } }
            app.shows("Reel Quest 34")
        }
    }
}
