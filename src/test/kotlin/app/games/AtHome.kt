package app.games

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.home.StartedApp
import org.robolectric.Shadows.shadowOf

/**
 * The app started with the notification permission granted, once the splash route (which asks for
 * it after 200 ms of the real clock) has handed over to home, so nothing a test opens is replaced by it.
 */
fun startedAtHome(): StartedApp {
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    return StartedApp().apply {
        repeat(10) { Thread.sleep(50); idle(50) }
    }
}

/** The lobby header's icon buttons, in order: search, providers, favourites. */
fun StartedApp.headerButton(index: Int) {
    val title = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Casino" } == true }
    val buttons = title.parent!!.children.filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
    buttons[index].config[SemanticsActions.OnClick].action!!()
    idle(500)
}

private fun webView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

/** The URL the game's page loaded (nodes() lays the screen out: the WebView comes with the layout). */
fun StartedApp.gameUrl(): String? = nodes().let { webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }
