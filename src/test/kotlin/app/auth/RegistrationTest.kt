package app.auth

import app.home.StartedApp
import backend.StandInBackend
import com.pelrenor.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Registration from the toolbar's register button (route registration/{registrationBonusType}) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val app by lazy { StartedApp() }

    @After
    fun stopApp() {
        StartedApp.close()
    }

    private fun token() = runBlocking { GlobalContext.get().get<UserSessionManager>().dataStoreHelper.authToken.first() }

    private fun openForm() {
        app.tap(app.string(R.string.toolbar_registration_action))
        // The form, with the currency chosen for it (the domain's, once the site's lists have come).
        app.waitFor("the registration form") { app.shows(app.string(R.string.registration_submit)) && app.texts().any { "EUR" in it } }
    }

    private fun signUpByEmail(email: String) {
        openForm()
        app.tap(app.string(R.string.registration_by_email))
        app.type(app.string(R.string.registration_email), email)
        app.type(app.string(R.string.registration_password), "Secret77")
        app.tap(app.string(R.string.registration_submit))
    }

    @Test
    fun emailRegistrationLandsSignedInInTheCashBox() {
        signUpByEmail("new@example.com")
        // The cash box's page opens with the new session (and nothing of this app is still asking when the test ends).
        app.waitFor("the cash box's page") { app.loadedUrl().orEmpty().contains("cashbox?token=${token()}") }
        assertEquals("EUR", StandInBackend.state.player("new@example.com")!!.currency)
        assertEquals(StandInBackend.state.sessions.keys.single(), token())
    }

    @Test
    fun phoneRegistrationLandsSignedInInTheCashBox() {
        openForm()
        // The phone codes and the stand-in's form type (1: the password is typed) have come. The phone field shows the
        // mask of the first code (+49) as its placeholder, no label of its own.
        app.waitFor("the phone and password fields") { app.shows("-xxxxxxxxxxx") && app.shows(app.string(R.string.registration_password)) }
        app.type("-xxxxxxxxxxx", "15199988877")
        app.type(app.string(R.string.registration_password), "Secret77")
        app.tap(app.string(R.string.registration_submit))
        // The cash box's page opens with the new session (and nothing of this app is still asking when the test ends).
        app.waitFor("the cash box's page") { app.loadedUrl().orEmpty().contains("cashbox?token=${token()}") }
        assertEquals("Secret77", StandInBackend.state.player("4915199988877")!!.password)
        assertEquals(StandInBackend.state.sessions.keys.single(), token())
    }

    @Test
    fun takenEmailShowsTheServersMessage() {
        signUpByEmail("anna@example.com")
        app.waitFor("the server's message") { app.shows("This e-mail is already registered") }
        assertNull(token())
    }
}
