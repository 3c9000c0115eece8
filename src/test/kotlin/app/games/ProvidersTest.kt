package app.games

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.StartedApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The providers sheet from the casino lobby: its search filter, and the lobby showing only the chosen provider's games. */
@RunWith(app.StartRunner.Host::class)
class ProvidersTest {
    @After
    fun stop() {
        StartedApp.close()
    }

    /** Taps the row that is itself the text (a sheet's item), not a tile that holds it. */
    private fun StartedApp.tapRow(text: String) {
        nodes().last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!()
        idle(500)
    }

    @Test
    fun choosingAProviderShowsOnlyItsGames() {
        val app = StartedApp()
        app.openLobby()
        app.headerButton(1)
        app.waitFor("the providers sheet") { app.shows(app.string(com.pelrenor.R.string.providers_search_hint)) }
        app.type(app.string(com.pelrenor.R.string.providers_search_hint), "blu")
        app.tapRow("Blue Table")
        app.waitFor("the provider's games") { app.shows("Black Jack Pro") && !app.shows("Lucky Seven") }
        assertFalse(app.shows("Red Reels"))
    }
}
