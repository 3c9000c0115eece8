package app.chat.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import app.balance.ProfileSyncManager
import java.io.File
import java.time.Duration
import loader.ComposableUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat screen of a guest against the in-process chat service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The file picker answers with [picked]. */
    private var picked: Uri? = null
    private val registry = object : ActivityResultRegistryOwner {
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                dispatchResult(requestCode, picked)
            }
        }
    }

    private fun open() {
        ComposableUtils.application = app
        ComposableUtils.chatData = null
        val viewModel = ChatViewModel(ProfileSyncManager(app))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides registry) { ChatScreen(viewModel) }
        }
        idle(1)
    }

    private fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        compose.waitForIdle()
    }

    @Test
    fun guestSendsTextPressesKeyboardAndAttachesFile() {
        open()
        compose.onNodeWithText("Support joined the chat").assertExists()
        compose.onNodeWithText("Deposit").assertExists()

        compose.onNode(hasText("Message")).performTextInput("hello")
        compose.onNodeWithText("Send").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        compose.onNodeWithText("The operator is typing…").assertExists()
        idle(2)
        compose.onNodeWithText("The operator is typing…").assertDoesNotExist()
        compose.onNodeWithText("Thank you. I have your message: “hello”.").assertExists()

        compose.onNodeWithText("Deposit").performScrollTo().performClick()
        idle(2)
        compose.onNodeWithText("Thank you. I have your choice: “Deposit”.").assertExists()

        picked = Uri.fromFile(File(app.cacheDir, "note.txt").apply { writeText("a small note") })
        compose.onNode(hasClickAction() and hasContentDescriptionAttach()).performClick()
        idle(2)
        compose.onNodeWithText("note.txt.txt").assertExists()
        compose.onNodeWithText("Thank you. I have your file “note.txt.txt” (12 bytes).").assertExists()

        // Tapping the sent file hands it to the download manager.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("note.txt.txt"))).performClick()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
    }

    private fun hasContentDescriptionAttach() = androidx.compose.ui.test.hasContentDescription("attach icon")
}
