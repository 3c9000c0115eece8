package tournaments

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.home.StartedApp
import app.navigation.AppViewModel
import app.navigation2.HomeScreen
import org.koin.core.context.GlobalContext
import com.pelrenor.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The app started with the notification permission granted, so the splash route hands over to home. */
fun startedApp(): StartedApp {
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    return StartedApp().apply {
        until("home") { GlobalContext.get().get<AppViewModel>().navRoute.value == HomeScreen.INSTANCE.pathTemplate }
    }
}

/**
 * Lets the clock run, with the screens measured and laid out as a drawn frame would (no frame is drawn here, so the
 * navigation host's new entries are otherwise never measured), until [done] holds; [seconds] of real time at most.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun StartedApp.until(what: String, seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        roots().forEach { it.measureAndLayoutForTest() }
        if (done()) return
        Thread.sleep(10)
        idle(50)
    }
    roots().forEach { it.measureAndLayoutForTest() }
    assertTrue("waited for $what; the screen shows ${texts()}", done())
}

fun StartedApp.press(text: String) {
    until("\"$text\" to tap") { clickable(text) != null }
    tap(text)
}

/** The side menu's Tournaments entry, from the bottom navigation's Menu. */
fun StartedApp.openTournaments() {
    press(string(R.string.nav_menu))
    press(string(R.string.menu_tournaments))
    until("the tournaments list") { shows("Spring Spins") }
}

/** Scrolls the screen's list item by item from its top until [text] shows (pages load as it nears the end). */
fun StartedApp.scrollTo(text: String) {
    var index = 0
    until("$text in the list", 10) {
        val list = nodes().lastOrNull { SemanticsActions.ScrollToIndex in it.config }
        shows(text) || list == null || false.also { if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.isSuccess) index++ }
    }
    assertTrue("scrolled for $text; the screen shows ${texts()}", shows(text))
}
