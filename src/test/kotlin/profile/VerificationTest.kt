package profile

import app.home.StartedApp
import com.pelrenor.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile menu's verification sheet, from the app's start, for a player the stand-in has not verified. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {
    @After
    fun stopApp() = StartedApp.close()

    @Test
    fun sheetShowsTheChecksResultAndStartOpensTheForm() {
        val app = StartedApp()
        app.logIn("ben@example.com", "Password1")
        // The 0.00 balance marks the sign-in as finished before the profile is tapped.
        app.waitFor("the player's balance") { app.shows("0.00") }
        app.tap(app.string(R.string.profile_title))
        app.tap(app.string(R.string.profile_menu_verification))
        app.waitFor("the check's result") { app.shows(app.string(R.string.verification_not_verified)) }
        app.tap(app.string(R.string.verification_start))
        app.waitFor("the form page") { app.loadedUrl()?.endsWith("/verification/2") == true }
    }
}
