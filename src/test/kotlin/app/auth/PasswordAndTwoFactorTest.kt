package app.auth

import androidx.compose.ui.test.performTextInput
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change password (route change_password) for a signed-in player. */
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
}
