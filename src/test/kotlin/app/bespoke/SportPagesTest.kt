/*
 * Starts the whole app with StartedApp and opens the sport section. It finds the widget's WebView
 * by the URL that Robolectric's shadow last loaded into it, which ends in bespoke/widget/ and the
 * widget type: 3 for the live widget, 1 for top. The live test fetches that same URL over OkHttp
 * to check the page's markup. It then calls the WebView's registered Android interface directly,
 * as the page would.
 */
package app.bespoke

import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.allViews
import app.home.StartedApp
import app.navigation.AppViewModel
import app.notification.proto.NotificationPage
import com.pelrenor.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sport section from the bottom navigation: the widget's page in its WebView, its bridge's openLogin, its tabs. */
@RunWith(RobolectricTestRunner::class)
class SportPagesTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    /**
     * Walks every view under the decor view and returns null until some WebView has loaded this
     * type's URL, so waitFor can poll it.
     */
    private fun widget(app: StartedApp, type: Int) = (app.activity.window.decorView as ViewGroup).allViews.filterIsInstance<WebView>()
        .firstOrNull { shadowOf(it).lastLoadedUrl?.endsWith("bespoke/widget/$type") == true }

    @Test
    fun theSportSectionLoadsTheWidgetsPageWhoseOpenLoginAsksAGuestToLogIn() {
        val app = StartedApp()
        app.tap(app.string(R.string.nav_sport))
        var web: WebView? = null
        app.waitFor("the live widget's page") { widget(app, 3).also { web = it } != null }
        // The page's Log in button posts {message:"openLogin"} to the bridge.
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web!!).lastLoadedUrl).build()).execute().body!!.string()
        assertTrue(page, page.contains("{message:\"openLogin\"}"))
        (shadowOf(web).getJavascriptInterface("Android") as WebBridge).receiveMessage("{\"message\":\"openLogin\"}")
        app.waitFor("the login popup") { app.shows(app.string(R.string.toolbar_forgot_password)) }
    }

    @Test
    fun theTopTabLoadsTheTopWidgetAndNamesItsPageForThePopups() {
        val app = StartedApp()
        app.tap(app.string(R.string.nav_sport))
        app.waitFor("the live widget's page") { widget(app, 3) != null }
        app.tap(app.string(R.string.sport_tab_top))
        app.waitFor("the top widget's page") { widget(app, 1) != null }
        // Switching to the top tab also sets the app view model's current route to the main sport
        // page.
        assertEquals(NotificationPage.PAGE_MAIN_SPORT, GlobalContext.get().get<AppViewModel>().currentRoute.value)
    }
}
