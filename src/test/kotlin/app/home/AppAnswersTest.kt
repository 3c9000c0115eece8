package app.home

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.pelrenor.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App-wide answers, as a new user meets them from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AppAnswersTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    @Test
    fun serviceUnavailableOpensTechnicalWorks() {
        val app = StartedApp()
        StandInBackend.answerNext(503)
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the technical-works screen") { app.shows(app.string(R.string.technical_works_subtitle)) }
    }

    @Test
    fun unauthorizedAnswerSignsOutAndOpensTheLoginPopup() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the balance") { app.shows("250.00") }
        // The session is gone on the server: the casino lobby's requests are refused
        StandInBackend.answerNext(401, 3)
        app.tap(app.string(R.string.nav_casino))
        app.waitFor("the login popup") { !app.shows("250.00") && app.shows(app.string(R.string.toolbar_password_label)) }
    }

    @Test
    fun lostConnectionScreenTriesAgain() {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        val app = StartedApp()
        app.waitFor("the lost-connection screen") { app.shows(app.string(R.string.lost_connection_title)) }
        // The connection is back, but no callback tells of it: the button asks again.
        connectivity.setActiveNetworkInfo(network)
        app.tap(app.string(R.string.lost_connection_button))
        app.waitFor("the main screen") { !app.shows(app.string(R.string.lost_connection_title)) }
    }
}
