/*
 * Opens the support chat from the side menu of the fully started app. It checks the operator's
 * replies and bot keyboard, a file attached through the system picker and its download, and the
 * links that leave the app. The helpers build on each other: openMenu waits for the support block,
 * openChat opens the menu and waits for the send button, and tapIcon presses a node found by
 * content description.
 */
package app.chat

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.StartedApp
import com.pelrenor.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat with support, opened from the app's start by the side menu's support block. */
@RunWith(RobolectricTestRunner::class)
class ChatFromStartTest {
    @After
    fun stopApp() = StartedApp.close()

    /** Taps the image described as [description]. */
    private fun StartedApp.tapIcon(description: String) {
        // Picks the last clickable node whose own content description, or a child's, contains the
        // text. The match is by substring, and the press goes through the OnClick semantics
        // action, not a touch.
        nodes().last { n -> SemanticsActions.OnClick in n.config && (n.children + n).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
    }

    private fun StartedApp.openMenu() {
        tap(string(R.string.nav_menu))
        waitFor("the side menu") { shows(string(R.string.support_block_title)) }
    }

    private fun StartedApp.openChat() {
        openMenu()
        tapIcon("support chat")
        waitFor("the chat") { shows(string(R.string.chat_send)) }
    }

    @Test
    fun guestChatsPressesKeyboardAttachesAndDownloads() {
        val app = StartedApp()
        app.openChat()
        app.waitFor("the operator's bot keyboard") { app.shows("Deposit") }
        app.type(app.string(R.string.chat_input_hint), "hello")
        app.tap(app.string(R.string.chat_send))
        // The typing flag must appear first, then vanish once the answer is shown.
        app.waitFor("the typing flag") { app.shows(app.string(R.string.chat_operator_typing)) }
        app.waitFor("the operator's answer") { app.shows("Thank you. I have your message: “hello”.") && !app.shows(app.string(R.string.chat_operator_typing)) }

        app.tap("Deposit")
        app.waitFor("the answer to the keyboard") { app.shows("Thank you. I have your choice: “Deposit”.") }

        // The picker's answer is copied and sent.
        app.tapIcon("attach icon")
        // Robolectric's shadow records the activity started for a result, which is the content
        // picker.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A real file in the cache directory is the picked document. "a small note" is 12
        // characters, which gives the 12 bytes in the receipt.
        val note = Uri.fromFile(File(app.activity.cacheDir, "note.txt").apply { writeText("a small note") })
        // Delivers RESULT_OK with the file's URI, as if the user had picked it.
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(note))
        app.waitFor("the file's receipt") { app.shows("Thank you. I have your file “note.txt.txt” (12 bytes).") }

        // Tapping the sent file hands it to the download manager.
        app.nodes().first { n -> SemanticsActions.OnClick in n.config && n.parent!!.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "note.txt.txt" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The clickable node beside the file's name was pressed, and the download manager's shadow
        // counts exactly one request.
        assertEquals(1, shadowOf(app.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
    }

    @Test
    fun loginRebuildsTheChatWithThePlayersName() {
        val app = StartedApp()
        app.logIn("anna@example.com", "Secret123")
        // The balance shows once the login is through, so the chat opens for the signed-in player.
        app.waitFor("the player's balance") { app.shows("250.00") }
        app.openChat()
        app.type(app.string(R.string.chat_input_hint), "hi")
        app.tap(app.string(R.string.chat_send))
        // The reply addresses Anna by name, which shows the chat was rebuilt after login.
        app.waitFor("the answer by name") { app.texts().any { it.startsWith("Thank you, Anna") } }
    }

    @Test
    fun telegramOpensOutsideTheApp() {
        val app = StartedApp()
        app.openMenu()
        app.tapIcon("telegram")
        // The link leaves the app as an ACTION_VIEW intent, which the shadow records instead of
        // starting.
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/ExampleSupportBot", intent.dataString)
    }

    @Test
    fun infoPageOpensInTheWebViewRoute() {
        val app = StartedApp()
        app.openMenu()
        app.tap(app.string(R.string.menu_info))
        app.waitFor("the info pages") { app.shows("About us") }
        app.tap("About us")
        // The info page is loaded in a web view whose URL ends in info/about.
        app.waitFor("the page in a web view") { app.loadedUrl()?.endsWith("info/about") == true }
    }
}
