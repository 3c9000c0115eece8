package app.auth

import androidx.compose.ui.test.performTextInput
import backend.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Change password (route change_password) and two-factor authentication (route two_factor) for a signed-in player. */
@RunWith(RobolectricTestRunner::class)
class PasswordAndTwoFactorTest {
    @get:Rule
    val app = AccountScreensRule()

    private val anna get() = StandInBackend.state.player("anna@example.com")!!

    private fun changePassword(current: String) {
        app.signIn("anna@example.com", "Secret123")
        app.open("change_password", "Current password")
        app.field("password_0").performTextInput(current)
        app.field("password_1").performTextInput("Newer2024")
        app.field("password_2").performTextInput("Newer2024")
        app.tap("Save")
    }

    @Test
    fun passwordChangeIsSaved() {
        changePassword("Secret123")
        app.waitForText("The password was changed")
        assertEquals("Newer2024", anna.password)
    }

    @Test
    fun wrongCurrentPasswordShowsTheServersMessage() {
        changePassword("Secret000")
        app.waitForError("The current password is wrong")
        assertEquals("Secret123", anna.password)
    }

    private fun storedFlag() = runBlocking { app.service.dataStoreHelper.profile.first()?.twoFactorAuthEnabled }

    // two_factor is a bottom sheet, opened half-expanded: on Robolectric's default 470dp-high screen its
    // Confirm button lies below the screen's edge (a tap there reaches nothing); a phone-sized screen shows it.
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun twoFactorTurnsOnAndOffAfterTheDialogWithTheSmsCode() {
        app.signIn("anna@example.com", "Secret123")
        app.open("two_factor", "Turn on")
        app.tap("Turn on")
        app.waitFor { storedFlag() == true }
        assertTrue(anna.twoFactor)
        app.tap("Turn off")
        // The dialog asks first: nothing is sent until it is confirmed.
        app.waitForText("Turn off two-factor authentication?")
        assertNull(anna.pendingCode)
        app.tap("Yes, turn off")
        app.waitForText("A new code in", substring = true)
        app.field("two_factor_code").performTextInput(anna.pendingCode!!.second)
        app.tap("Confirm")
        app.waitFor { storedFlag() == false }
        assertFalse(anna.twoFactor)
        app.waitForText("Turn on")
    }
}
