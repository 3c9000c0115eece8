package app.games

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.home.StartedApp
import backend.StandInBackend
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The star on a lobby tile and the favourites, from the app's start. */
@RunWith(app.StartRunner.Host::class)
class FavouritesTest {
    @After
    fun stop() {
        StartedApp.close()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The star of the tile showing [game], the lobby's grid scrolled to it: the tile's one clickable part without a text. */
    private fun StartedApp.star(game: String) {
        var row = 0
        waitFor("the tile of $game") {
            // Each try scrolls the grid a row (two tiles) further down, past its end back to the top.
            clickable(game) != null || false.also {
                val grid = nodes().first { SemanticsProperties.CollectionInfo in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                runCatching { grid.config[SemanticsActions.ScrollToIndex].action!!(2 * row++) }.onFailure { row = 0 }
            }
        }
        val tile = clickable(game)!!
        tile.all().first { it != tile && SemanticsActions.OnClick in it.config && it.all().none { n -> SemanticsProperties.Text in n.config } }
            .config[SemanticsActions.OnClick].action!!()
        idle(500)
    }

    @Test
    fun guestIsAskedToLogInAndAPlayerFindsTheGamesHeStarred() {
        val app = StartedApp()
        app.tap("Casino")
        app.waitFor("the lobby") { app.shows("Fruit Fever") }
        app.star("Fruit Fever")
        app.waitFor("the login popup") { app.shows(app.string(R.string.toolbar_forgot_password)) }
        assertTrue(StandInBackend.state.players.all { it.favourites.isEmpty() })

        app.fillLogIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance") { app.shows("250.00") }
        app.star("Fruit Fever")
        app.star("Black Jack Pro")
        app.waitFor("two favourites") { StandInBackend.state.player("anna@example.com")!!.favourites.size == 2 }
        app.headerButton(2)
        app.waitFor("the favourites") { app.shows("Fruit Fever") && app.shows("Black Jack Pro") && !app.shows("Lucky Seven") }
    }
}
