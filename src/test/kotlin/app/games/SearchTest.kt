/*
 * Drives the casino lobby's search sheet through StartedApp. openSearch starts the app, opens the
 * lobby, taps the header's first icon button and waits for the sheet's title, so each test begins
 * with the sheet open. One test checks that a two-letter query lists nothing while a four-letter
 * one lists matches, marks the typed part and opens a demo. The other follows the empty state back
 * to the lobby.
 */
package app.games

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.StartedApp
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The casino lobby's search sheet, from the app's start. */
@RunWith(app.StartRunner.Host::class)
class SearchTest {
    @After
    fun stop() {
        StartedApp.close()
    }

    /**
     * Each call starts a new StartedApp, which close() ends after the test.
     */
    private fun openSearch(): StartedApp = StartedApp().apply {
        tap("Casino")
        waitFor("the lobby") { shows("Lucky Seven") }
        headerButton(0)
        waitFor("the search sheet") { shows(string(R.string.casino_search_title)) }
    }

    @Test
    fun roulFindsRouletteAndOpensItsDemo() {
        val app = openSearch()
        // type finds the field by a node in its subtree whose text is the sheet's title.
        app.type(app.string(R.string.casino_search_title), "ro")
        // Lets about a second of real time and of app time pass, so results for "ro" would be on
        // screen before the check, had they come.
        repeat(20) { Thread.sleep(50); app.idle(50) }
        assertFalse("two letters start no search", app.shows("Roulette Royal"))
        // The field is now found by "ro", since a node's text includes its editable text.
        app.type("ro", "roul")
        app.waitFor("the results") { app.shows("Roulette Royal") && app.shows("Blue Table") && app.shows(app.string(R.string.search_maybe)) }
        val name = app.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Roulette Royal" } == true }
        // single() fails the test unless the name has exactly one text and one styled span; start
        // 0 and end 4 give "Roul".
        val marked = name.config[SemanticsProperties.Text].single().spanStyles.single()
        assertEquals("Roul", "Roulette Royal".substring(marked.start, marked.end))
        // The last child beside the name is the row's button that opens the demo.
        name.parent!!.children.last().config[SemanticsActions.OnClick].action!!()
        app.waitFor("the demo's page") { app.loadedUrl()?.contains("game/5?mode=demo") == true }
    }

    @Test
    fun nothingFoundLeadsBackToTheLobby() {
        val app = openSearch()
        app.type(app.string(R.string.casino_search_title), "zzzz")
        app.waitFor("the empty state") { app.shows(app.string(R.string.casinoSearch_notFound)) }
        app.tap(app.string(R.string.casinoSearch_backToLobby))
        // Both conditions: the sheet's title gone and the lobby's game shown.
        app.waitFor("the lobby") { !app.shows(app.string(R.string.casino_search_title)) && app.shows("Lucky Seven") }
    }
}
