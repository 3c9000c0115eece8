package app.auth

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Registration from the toolbar's register button (route registration/{registrationBonusType}) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val app by lazy { StartedApp() }

    @After
    fun stopApp() {
        stopKoin()
    }

    private fun route() = app.activity.viewModel.getStateHolder().navRoute.value.orEmpty()

    private fun token() = runBlocking { GlobalContext.get().get<UserSessionManager>().dataStoreHelper.authToken.first() }

    private fun openForm() {
        // The splash route pops what lies above it as it goes home: the toolbar is tapped once it has gone. (The
        // session store outlives a test in this JVM: a token left by the test before is refused, which opens welcome.)
        app.waitFor("home") { route() == "home" || route() == "welcome" }
        app.tap(app.string(R.string.toolbar_registration_action))
        app.waitFor("the registration form") { app.shows(app.string(R.string.registration_submit)) }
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
        app.waitFor("the cash box") { route().startsWith("cash_box") }
        assertEquals("EUR", StandInBackend.state.player("new@example.com")!!.currency)
        assertEquals(StandInBackend.state.sessions.keys.single(), token())
    }

    @Test
    fun phoneRegistrationLandsSignedInInTheCashBox() {
        openForm()
        // The phone field (the form's first) shows its mask as placeholder, no label of its own.
        app.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("15199988877"))
        app.type(app.string(R.string.registration_password), "Secret77")
        app.tap(app.string(R.string.registration_submit))
        app.waitFor("the cash box") { route().startsWith("cash_box") }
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
