package chat.rox.android.sdk

import chat.rox.android.sdk.impl.RoxErrorImpl
import java.io.File

/**
 * Stand-in for the chat SDK's message stream (the SDK is not served; stubs/ holds the members the
 * app calls): what a visitor does in the chat, and the listeners that hear the chat's state.
 * Implemented by chat.rox.android.sdk.impl.MessageStreamImpl.
 */
interface MessageStream {
    fun newMessageTracker(listener: MessageListener): MessageTracker
    fun setVisitSessionStateListener(listener: VisitSessionStateListener)
    fun setChatStateListener(listener: ChatStateListener)
    fun setOperatorTypingListener(listener: OperatorTypingListener)
    fun startChat()
    fun sendMessage(text: String): Message.Id
    fun sendFile(file: File, fileName: String, mimeType: String, callback: SendFileCallback): Message.Id
    /** Answers the bot keyboard of the message whose currentChatId is given. */
    fun sendKeyboardRequest(requestMessageCurrentChatId: String, buttonId: String)

    /** UNKNOWN until the service has taken the visitor; CHAT while a chat runs. */
    enum class VisitSessionState { UNKNOWN, IDLE, CHAT }

    /** QUEUE while the chat waits for an operator. */
    enum class ChatState { NONE, QUEUE, CHATTING }

    fun interface VisitSessionStateListener {
        fun onStateChange(previousState: VisitSessionState, newState: VisitSessionState)
    }

    fun interface ChatStateListener {
        fun onStateChange(oldState: ChatState, newState: ChatState)
    }

    fun interface OperatorTypingListener {
        fun onOperatorTypingStateChanged(isTyping: Boolean)
    }

    interface SendFileCallback {
        fun onSuccess(id: Message.Id)
        /** error.errorType is a SendFileError. */
        fun onFailure(id: Message.Id, error: RoxErrorImpl)

        /** The app picks its message by ordinal (FileSendCallback). */
        enum class SendFileError { FILE_NOT_FOUND, UNKNOWN, FILE_TYPE_NOT_ALLOWED, FILE_SIZE_EXCEEDED }
    }
}
