package app.bespoke

import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.allViews
import app.home.StartedApp
import com.pelrenor.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sport section from the bottom navigation: the widget's page in its WebView, its bridge's openLogin. */
@RunWith(RobolectricTestRunner::class)
class SportPagesTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theSportSectionLoadsTheWidgetsPageWhoseOpenLoginAsksAGuestToLogIn() {
        val app = StartedApp()
        app.tap(app.string(R.string.nav_sport))
        var web: WebView? = null
        app.waitFor("the live widget's page") {
            web = (app.activity.window.decorView as ViewGroup).allViews.filterIsInstance<WebView>()
                .firstOrNull { shadowOf(it).lastLoadedUrl?.endsWith("bespoke/widget/3") == true }
            web != null
        }
        // The page's Log in button posts {message:"openLogin"} to the bridge.
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web!!).lastLoadedUrl).build()).execute().body!!.string()
        assertTrue(page, page.contains("{message:\"openLogin\"}"))
        (shadowOf(web).getJavascriptInterface("Android") as WebBridge).receiveMessage("{\"message\":\"openLogin\"}")
        app.waitFor("the login popup") { app.shows(app.string(R.string.toolbar_forgot_password)) }
    }
}
