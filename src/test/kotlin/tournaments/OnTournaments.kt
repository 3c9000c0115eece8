package tournaments

import androidx.compose.ui.semantics.SemanticsActions
import app.home.StartedApp
import com.pelrenor.R
import org.junit.Assert.assertTrue

/** The side menu's Tournaments entry, from the bottom navigation's Menu. */
fun StartedApp.openTournaments() {
    tap(string(R.string.nav_menu))
    tap(string(R.string.menu_tournaments))
    waitFor("the tournaments list") { shows("Spring Spins") }
}

/** Scrolls the screen's list item by item from its top until [text] shows (pages load as it nears the end). */
fun StartedApp.scrollTo(text: String) {
    var index = 0
    waitFor("$text in the list", 10) {
        val list = nodes().lastOrNull { SemanticsActions.ScrollToIndex in it.config }
        shows(text) || list == null || false.also { if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.isSuccess) index++ }
    }
    assertTrue("scrolled for $text; the screen shows ${texts()}", shows(text))
}
