package app.home

import backend.StandInBackend
import com.pelrenor.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The broker's events reach the signed-in app while it runs. */
@RunWith(RobolectricTestRunner::class)
class LiveEventsTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun signedIn() = StartedApp().apply {
        logIn("anna@example.com", "Secret123")
        waitFor("the balance") { shows("250.00") }
        waitFor("the app to connect to the broker") { StandInBackend.broker.connected(1) }
    }

    @Test
    fun balanceChangedByTheBackendShowsWithoutRestart() {
        val app = signedIn()
        // A deposit of 50 through the stand-in's cash box page
        val token = StandInBackend.state.sessions.keys.single()
        OkHttpClient().newCall(Request.Builder().url("${StandInBackend.start()}cashbox?token=$token&amount=50").build()).execute().close()
        app.waitFor("the new balance") { app.shows("300.00") }
    }

    @Test
    fun logoutFromTheBrokerSignsTheAppOut() {
        val app = signedIn()
        StandInBackend.endSessions("anna@example.com")
        app.waitFor("the guest toolbar") { !app.shows("250.00") && app.clickable(app.string(R.string.toolbar_sign_in)) != null }
    }
}
