/*
 * Drives the recovery screens through AccountScreensRule and checks what they leave in
 * StandInBackend's player state. A phone login gets an SMS code, which is read back from the
 * player's pendingCode. An e-mail login only reports the letter. A recovery stored beforehand
 * through saveRecoveryInfo is resumed only while its end time lies ahead. askCodeFor must run
 * before sentCode, because sentCode reads the pendingCode that the Restore request leaves behind.
 */
package app.auth

import androidx.compose.ui.test.performTextInput
import backend.StandInBackend
import com.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uikit.model.PhoneCodeUIKit

/** Password recovery (routes recovery and new_password/{hash}) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    @get:Rule
    val app = AccountScreensRule()

    private fun askCodeFor(phone: String) {
        app.open("recovery", "Phone or e-mail")
        app.field("recovery_login").performTextInput(phone)
        app.tap("Restore")
        // Both "+49 151 12345678" and "4915112345678" are passed in, and both must lead to this
        // same message with the number written in one form.
        app.waitForText("A code was sent to +4915112345678")
    }

    /**
     * Throws if the player or the pending code is missing. The pair's second value is the code
     * typed on the screen, and its first is checked against "restore" below.
     */
    private fun sentCode() = StandInBackend.state.player("anna@example.com")!!.pendingCode!!.second

    @Test
    fun phoneRecoverySetsTheNewPassword() {
        askCodeFor("+49 151 12345678")
        app.field("recovery_code").performTextInput(sentCode())
        app.tap("Confirm")
        app.waitForText("Repeat the password")
        app.field("new_password").performTextInput("Fresh2024")
        app.field("new_password_repeat").performTextInput("Fresh2024")
        app.tap("Save")
        // A saved token means saving the new password also signed the player in. The direct login
        // below then proves that the password itself changed.
        app.waitFor { app.token() != null }
        val login = runBlocking { app.service.pelreNorApi.login(AuthRequest("anna@example.com", "Fresh2024", "", "1080x1920", "")) }
        assertTrue(login.isSuccessful)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        askCodeFor("4915112345678")
        // Picks a code that cannot match the one sent: if the sent code is "1000" it types "1001",
        // otherwise "1000".
        app.field("recovery_code").performTextInput(if (sentCode() == "1000") "1001" else "1000")
        app.tap("Confirm")
        app.waitForError("Wrong code")
        // After the wrong try the pending code is still the one for restoring.
        assertEquals("restore", StandInBackend.state.player("anna@example.com")!!.pendingCode!!.first)
    }

    @Test
    fun emailRecoveryReportsTheLetter() {
        app.open("recovery", "Phone or e-mail")
        app.field("recovery_login").performTextInput("anna@example.com")
        app.tap("Restore")
        app.waitForText("A letter with a link to a new password was sent to anna@example.com")
    }

    private fun storeRecovery(endsInMs: Long) = runBlocking {
        val code = PhoneCodeUIKit("DE", "49", 0, 11, 11, "", "Germany", "###########")
        val phone = PhoneValue(TextFieldDropdownItem("Germany", code), "15112345678")
        val now = System.currentTimeMillis()
        // Both time arguments are now plus endsInMs, so 30_000 leaves half a minute to run and
        // -1_000 puts the end one second in the past.
        app.service.saveRecoveryInfo(RecoveryByPhoneInfo(1, phone, now + endsInMs, now + endsInMs))
    }

    @Test
    fun pendingRecoveryResumesWithItsCountdown() {
        storeRecovery(30_000)
        // With a live record the screen opens already past the login field, under its title, and
        // the countdown goes on.
        app.open("recovery", "Password recovery")
        app.waitForText("A new code in", substring = true)
        app.waitForText("A code was sent to +4915112345678")
    }

    @Test
    fun endedRecoveryIsNotResumed() {
        storeRecovery(-1_000)
        app.open("recovery", "Phone or e-mail")
        // The ended record is dropped: the login field shows and no sent-code message appears.
        assertTrue(!app.shows("A code was sent to", substring = true))
    }
}
