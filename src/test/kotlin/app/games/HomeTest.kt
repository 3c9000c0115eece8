package app.games

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The home screen from the app's start: sliders, the row of games and the top matches; Demo opens the game's page. */
@RunWith(app.StartRunner.Host::class)
class HomeTest {
    @After
    fun stop() {
        stopKoin()
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun homeShowsGamesAndTopMatchesAndOpensADemo() {
        val app = startedAtHome()
        app.waitFor("the home row and the top matches") { app.shows("Lucky Seven") && app.shows("Lions – Tigers") }
        app.tap("DEMO")
        app.waitFor("the demo's page") {
            app.nodes().let { webView(app.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }?.contains("mode=demo") == true
        }
    }
}
