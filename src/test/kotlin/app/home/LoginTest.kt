package app.home

import androidx.compose.ui.semantics.SemanticsProperties
import app.balance.ProfileSyncManager
import backend.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.pelrenor.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Logging in from the toolbar's popup, as a new user would, against the stand-in's players. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun stopApp() {
        StartedApp.close()
    }

    @Test
    fun playerLogsInAndSeesTheBalance() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance in the toolbar") { app.shows("250.00") }
        assertTrue(app.shows(app.string(R.string.toolbar_balance_main)))
    }

    @Test
    fun logoutFromTheSettingsReturnsTheToolbarToItsGuestState() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        app.waitFor("the player's balance") { app.shows("250.00") }
        // The taps run in this order, each waiting until its text is clickable on the screen the
        // previous tap opened.
        listOf(R.string.nav_profile, R.string.profile_menu_personal_data, R.string.settings_title, R.string.settings_logout).forEach { app.tap(app.string(it)) }
        app.waitFor("the log-out modal") { app.shows(app.string(R.string.settings_logout_text)) }
        app.tap(app.string(R.string.settings_logout))
        // Guest state: the balance is gone and the sign-in entry can be tapped again.
        app.waitFor("the guest toolbar") { !app.shows("250.00") && app.clickable(app.string(R.string.toolbar_sign_in)) != null }
        assertTrue(StandInBackend.state.sessions.isEmpty())
        // first() reads the token flow's current value once; runBlocking waits for it on the test
        // thread.
        assertNull(runBlocking { GlobalContext.get().get<ProfileSyncManager>().authToken.first() })
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val app = StartedApp()
        // Only the first letter's case differs from the right password, so the refusal comes from
        // the server.
        app.logIn("anna@example.com", "secret123")
        app.waitFor("the server's message") { app.shows("Wrong login or password") }
        // No balance means no session was started.
        assertFalse(app.shows("250.00"))
    }

    @Test
    fun emptyPasswordIsRefusedByThePopup() {
        val app = StartedApp()
        app.tap(app.string(R.string.toolbar_sign_in))
        app.type(app.string(R.string.toolbar_login_label), "anna@example.com")
        // clickable returns the last matching node, the popup's button, since the popup's window
        // comes after the screen's.
        val button = app.clickable(app.string(R.string.toolbar_sign_in_button))!!
        // The button is checked, not tapped: Disabled in its semantics means a tap does nothing.
        assertTrue(SemanticsProperties.Disabled in button.config)
    }
}
