package app.auth

import androidx.compose.ui.test.hasText
import backend.StandInBackend
import com.pelrenor.uikit.views.modal.types.TextModalData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Active sessions (route session_history) of a player signed in twice. */
@RunWith(RobolectricTestRunner::class)
class SessionsTest {
    @get:Rule
    val app = AccountScreensRule()

    private fun onlineRows() = app.compose.onAllNodes(hasText("Online")).fetchSemanticsNodes().size

    @Test
    fun closingTheOtherSessionsLeavesThisOne() {
        app.signIn("anna@example.com", "Secret123")
        val mine = app.signIn("anna@example.com", "Secret123")
        app.open("session_history", "This device")
        app.waitFor { onlineRows() == 2 }
        app.tap("Close the other sessions")
        // The confirmation modal's close button, as the main screen's overlay would press it.
        app.waitFor { app.modals.any { it is TextModalData && it.title == "Close the other sessions?" } }
        app.modals.filterIsInstance<TextModalData>().first().rightButtonAction()
        app.waitFor { onlineRows() == 1 }
        // The other session's token stopped working.
        assertEquals(setOf(mine), StandInBackend.state.sessions.keys)
    }
}
