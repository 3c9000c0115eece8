package app.home

import app.navigation.AppViewModel
import backend.StandInBackend
import com.pelrenor.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The broker's events reach the signed-in app while it runs. */
@RunWith(RobolectricTestRunner::class)
class LiveEventsTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    private fun signedIn() = StartedApp().apply {
        logIn("anna@example.com", "Secret123")
        waitFor("the balance") { shows("250.00") }
        waitFor("the app to connect to the broker") { StandInBackend.broker.connected(1) }
    }

    /** Asks the stand-in's page at [path] as the signed-in player's browser would. */
    private fun visit(path: String) {
        val token = StandInBackend.state.sessions.keys.single()
        OkHttpClient().newCall(Request.Builder().url("${StandInBackend.start()}$path${if ('?' in path) '&' else '?'}token=$token").build()).execute().close()
    }

    @Test
    fun balanceChangedByTheBackendShowsWithoutRestart() {
        val app = signedIn()
        // A deposit of 50 through the stand-in's cash box page (its form asks cashbox/deposit)
        visit("cashbox/deposit?amount=50")
        app.waitFor("the new balance") { app.shows("300.00") }
    }

    @Test
    fun popupsOfTheBackendShowOneAfterTheOther() {
        val app = signedIn()
        // A promo code entered elsewhere: the broker tells of the bonus (its popup) and sends the bonus's own popup
        val token = StandInBackend.state.sessions.keys.single()
        OkHttpClient().newCall(Request.Builder().url("${StandInBackend.start()}api/v1/promocode").header("token", token)
            .post("{\"promocode\":\"SPRING\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // A hidden sheet keeps its content: the popup is up once the app's modal stack says so
        val modals = GlobalContext.get().get<AppViewModel>().modalStack
        app.waitFor("the bonus popup") { app.shows("Show active bonuses") && modals.modalVisible.value }
        app.tap("Close")
        app.waitFor("the next popup") { app.shows("To my bonuses") && !app.shows("Show active bonuses") }
    }

    @Test
    fun pinCoinsEarnedShowInASnackBar() {
        val app = signedIn()
        visit("game/${StandInBackend.state.games.first().id}?mode=real&bet=10")
        app.waitFor("the pin-coins snack bar") { app.texts().any { "Pin-coins added: 10." in it } }
    }

    @Test
    fun logoutFromTheBrokerSignsTheAppOut() {
        val app = signedIn()
        StandInBackend.endSessions("anna@example.com")
        app.waitFor("the guest toolbar") { !app.shows("250.00") && app.clickable(app.string(R.string.toolbar_sign_in)) != null }
    }
}
