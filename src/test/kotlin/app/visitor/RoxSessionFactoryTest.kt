/*
 * Builds chat sessions through RoxSessionFactory, with the visitor data placed on ComposableUtils,
 * and checks what the chat server sends back through the SDK's message tracker. The Chat listener
 * keeps a message list in step with additions, removals and changes, keyed by clientSideId. Each
 * test starts a session, acts on its stream, then idles the main looper so the SDK's callbacks
 * run. One test covers a signed visitor's message, the operator's answer, typing and the bot
 * keyboard. The other covers a guest's file upload and a refused image.
 */
package app.visitor

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatData
import app.chat.FileSendCallback
import chat.rox.android.sdk.FatalErrorHandler
import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageListener
import chat.rox.android.sdk.impl.RoxSessionImpl
import java.io.File
import java.net.URL
import java.time.Duration
import loader.ComposableUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoxSessionFactoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /** The chat as the tracker and its listener give it. */
    private class Chat : MessageListener {
        val messages = mutableListOf<Message>()
        override fun messageAdded(before: Message?, message: Message) { messages += message }
        // Removal matches by clientSideId rather than by object, so a message that has since been
        // replaced by messageChanged is still removed.
        override fun messageRemoved(message: Message) { messages.removeAll { it.clientSideId == message.clientSideId } }
        override fun messageChanged(from: Message, to: Message) {
            // Replaces the entry in place, keeping its position. If no message has that
            // clientSideId, indexOfFirst gives -1 and the assignment throws.
            messages[messages.indexOfFirst { it.clientSideId == from.clientSideId }] = to
        }
    }

    /**
     * The factory reads the application and chat data from ComposableUtils, so both are set before
     * build. A null ChatData starts the guest session, and any fatal SDK error fails the test.
     */
    private fun start(chatData: ChatData?, chat: Chat): RoxSessionImpl {
        ComposableUtils.application = context
        ComposableUtils.chatData = chatData
        val session = RoxSessionFactory().buildWithVisitorData()
            .apply { errorHandler = FatalErrorHandler { fail(it.errorString) } }
            .build()
        // The history loaded at start is appended to the same list before resume, so later tracker
        // callbacks add to it.
        session.stream.newMessageTracker(chat).getAllMessages { chat.messages += it }
        session.resume()
        return session
    }

    /**
     * Advances the main looper's clock by five seconds so queued SDK work and the server's replies
     * are handled before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Test
    fun signedPlayerMessageIsDeliveredAndAnswered() {
        val chat = Chat()
        val typing = mutableListOf<Boolean>()
        val stream = start(ChatData(42L, "token", "Ann", "Lee", "fcm", "en"), chat).stream
        stream.setOperatorTypingListener { typing += it }
        val id = stream.sendMessage("hello")
        idle()

        val sent = chat.messages.single { it.clientSideId == id }
        assertEquals(Message.SendStatus.SENT, sent.sendStatus)
        assertTrue(sent.isReadByOperator)
        val answer = chat.messages.last()
        assertEquals(Message.Type.OPERATOR, answer.type)
        assertTrue(answer.text, "hello" in answer.text && "Ann Lee" in answer.text)
        // The operator typing listener saw typing start, then stop, around the answer.
        assertEquals(listOf(true, false), typing)

        // The bot keyboard's button sends its answer
        val keyboard = chat.messages.single { it.type == Message.Type.KEYBOARD }
        val button = keyboard.keyboard!!.buttons[0][0]
        // Presses the first button of the first row. The keyboard message then turns COMPLETED,
        // and the newest message carries the button's text.
        stream.sendKeyboardRequest(keyboard.currentChatId, button.getId())
        idle()
        assertEquals(Message.Keyboard.State.COMPLETED, chat.messages.single { it.type == Message.Type.KEYBOARD }.keyboard!!.getState())
        assertTrue(button.text in chat.messages.last().text)
    }

    @Test
    fun guestFileIsStoredListedAndServed() {
        val chat = Chat()
        val stream = start(null, chat).stream
        val file = File.createTempFile("rox", ".txt", context.cacheDir).apply { writeText("a small note") }
        stream.sendFile(file, "note.txt", "text/plain", FileSendCallback(context, file))
        idle()

        // FileSendCallback has removed the temporary file once the upload finished.
        assertFalse(file.exists())
        val info = chat.messages.single { it.type == Message.Type.FILE_FROM_VISITOR }.attachment!!.fileInfo
        assertEquals("note.txt", info.fileName)
        assertEquals("a small note", URL(info.url).readText())

        val image = File.createTempFile("rox", ".bmp", context.cacheDir).apply { writeBytes(byteArrayOf(66, 77)) }
        stream.sendFile(image, "pic.bmp", "image/bmp", FileSendCallback(context, image))
        idle()
        // The two-byte bitmap is refused with this toast and adds no second visitor file message.
        assertEquals(context.getString(com.pelrenor.R.string.chat_image_unsupported), ShadowToast.getTextOfLatestToast())
        assertEquals(1, chat.messages.count { it.type == Message.Type.FILE_FROM_VISITOR })
    }
}
