/*
 * Signs Anna in, opens the profile and its all-titles link, and checks the titles list: Level 1
 * marked reached at the top, and Level 5, at the end, marked not reached.
 */
package app.levels

import androidx.compose.ui.semantics.SemanticsActions
import app.home.StartedApp
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The loyalty titles, opened from the profile's level card. */
@RunWith(RobolectricTestRunner::class)
class LevelsTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    @Test
    fun profileLinkListsTheTitlesUpToThePlayersReached() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance") { app.shows("250.00") }
        // Each tap waits up to ten seconds for its text, so the link is found once the profile has
        // opened.
        app.tap(app.string(R.string.nav_profile))
        app.tap(app.string(R.string.profile_all_titles))
        app.waitFor("the first title") { app.shows(app.string(R.string.levels_title)) && app.shows("Level 1") }
        assertTrue(app.shows(app.string(R.string.level_reached)))
        // Anna's 1,500 pin-coins make her Level 2: the stand-in's last title, Level 5, is not reached yet.
        app.nodes().last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        // Both checks together show the list's last title and its not-reached mark.
        app.waitFor("the last title") { app.shows("Level 5") && app.shows(app.string(R.string.level_not_reached)) }
    }
}
