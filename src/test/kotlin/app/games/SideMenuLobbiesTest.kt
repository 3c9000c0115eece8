package app.games

import app.home.StartedApp
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The side menu's TV games and Crash games lobbies, from the app's start, list their own games. */
@RunWith(app.StartRunner.Host::class)
class SideMenuLobbiesTest {
    @After
    fun stop() {
        StartedApp.close()
    }

    @Test
    fun tvGamesAndCrashGamesListTheirGames() {
        val app = StartedApp()
        app.tap(app.string(R.string.nav_menu))
        app.tap(app.string(R.string.menu_tv_games))
        // The first row's two games (with native graphics off the tiles lay out taller, and the grid composes fewer).
        app.waitFor("the TV games") { app.shows("Wheel of Luck") && app.shows("Prize Wheel Live") }
        app.tap(app.string(R.string.nav_menu))
        app.tap(app.string(R.string.menu_crash_games))
        // The casino lobby on game type 373 alone.
        app.waitFor("the crash games") { app.shows("Aviator") && app.shows("Rocket Rush") }
        assertFalse(app.shows("Lucky Seven"))
    }
}
