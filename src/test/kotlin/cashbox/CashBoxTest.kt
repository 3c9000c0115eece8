package cashbox

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.navigation.AppViewModel
import app.navigation.UniqueEvent
import app.navigation2.NavigateBack
import app.ui.list.AppScreens
import com.google.gson.JsonParser
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashBoxTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Before
    fun signIn() = AppHost.signIn()

    @After
    fun close() = AppHost.close()

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** The cash box asks for the link of its amount and tab and opens it; the page's messages reach the bridge. */
    @Test
    fun withdrawTabOpensThePageWhoseMessagesTheBridgeAnswers() {
        val app = GlobalContext.get().get<AppViewModel>()
        val events = mutableListOf<Any?>()
        // Collection starts before the sheet is shown so that no event raised by the bridge is
        // missed.
        CoroutineScope(Dispatchers.Main).launch { app.eventFlow.collect { events += it } }
        var web: WebView? = null
        AppHost.show { AppScreens.AmountSheet(50, 2) }.onActivity { rule.waitForIdle(); web = webView(it.window.decorView) }
        val url = shadowOf(web!!).lastLoadedUrl
        assertTrue(url, url.contains("amount=50&tab=2"))
        // The messages the page's script and buttons post: loaded, withdraw (this tab), closed.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as CashBoxJsBridge
        // The lazy .*? stops at the first closing brace, so each match is a flat JSON object.
        // Reparsing and calling toString gives the compact text the bridge receives.
        val posted = Regex("post\\((\\{.*?\\})\\)").findAll(AppHost.get(url)).map { JsonParser.parseString(it.groupValues[1]).toString() }.toList()
        assertEquals(setOf("loaded", "withdraw", "closed"), posted.map { JsonParser.parseString(it).asJsonObject.get("action").asString }.toSet())
        posted.forEach(bridge::receiveMessage)
        rule.waitForIdle()
        val shown = events.filterIsInstance<UniqueEvent>().map { (it.payload as SnackBarMessage).description }
        // The withdraw message on the withdraw tab gives exactly one snackbar, with the amount
        // that can be withdrawn.
        assertTrue(shown.toString(), shown.single().startsWith("Up to 250.00 EUR can be withdrawn"))
        assertTrue(app.stateHolder.eventFlow.tryReceive().getOrNull() is NavigateBack)
    }
}
