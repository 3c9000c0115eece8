/*
 * Keeps the chat's messages in one list and hands the service's replies to the trackers and
 * listeners through the session's handler; unlike the real Rox SDK, which reaches its chat service
 * over the network, this stub calls the in-process RoxChatServer object directly.
 */
package chat.rox.android.sdk.impl

import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageListener
import chat.rox.android.sdk.MessageStream
import chat.rox.android.sdk.MessageStream.ChatState
import chat.rox.android.sdk.MessageStream.SendFileCallback.SendFileError
import chat.rox.android.sdk.MessageStream.VisitSessionState
import chat.rox.android.sdk.MessageTracker
import chat.rox.server.RoxChatServer
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Stand-in for the chat SDK's message stream (the SDK is not served; stubs/ holds the members the
 * app calls): sends the visitor's messages, files, keyboard answers and typing to the chat service
 * and hands what it sends back to the trackers and listeners.
 */
class MessageStreamImpl internal constructor(private val session: RoxSessionImpl) : MessageStream, RoxChatServer.Client {
    val accessChecker = AccessChecker(session)
    val actions = Actions()
    val visitorTyping = VisitorTyping()

    private val messages = mutableListOf<Message>()
    private var loaded = false
    private val waiting = mutableListOf<MessageTracker.GetMessagesCallback>()
    private val trackers = mutableListOf<MessageTracker>()
    private var visitSessionState = VisitSessionState.UNKNOWN
    private var chatState = ChatState.NONE
    private var visitSessionStateListener: MessageStream.VisitSessionStateListener? = null
    private var chatStateListener: MessageStream.ChatStateListener? = null
    private var operatorTypingListener: MessageStream.OperatorTypingListener? = null

    override fun newMessageTracker(listener: MessageListener) = MessageTracker(this, listener).also { trackers += it }

    override fun setVisitSessionStateListener(listener: MessageStream.VisitSessionStateListener) {
        visitSessionStateListener = listener
    }

    override fun setChatStateListener(listener: MessageStream.ChatStateListener) {
        chatStateListener = listener
    }

    override fun setOperatorTypingListener(listener: MessageStream.OperatorTypingListener) {
        operatorTypingListener = listener
    }

    override fun startChat() {
        accessChecker.checkAccess()
        session.request { RoxChatServer.startChat(it) }
    }

    override fun sendMessage(text: String): Message.Id {
        accessChecker.checkAccess()
        val id = Message.Id(UUID.randomUUID().toString())
        session.log("send message $id")
        upsert(sending(id, Message.Type.VISITOR, text, null))
        session.request { RoxChatServer.sendMessage(it, id, text) }
        return id
    }

    override fun sendFile(file: File, fileName: String, mimeType: String, callback: MessageStream.SendFileCallback): Message.Id {
        accessChecker.checkAccess()
        val id = Message.Id(UUID.randomUUID().toString())
        session.log("send file $id $fileName $mimeType")
        val bytes = try {
            file.readBytes()
        } catch (e: IOException) {
            val error = if (file.exists()) SendFileError.UNKNOWN else SendFileError.FILE_NOT_FOUND
            session.handler.post { callback.onFailure(id, RoxErrorImpl(error, e.toString())) }
            return id
        }
        val info = Message.FileInfo(fileName, bytes.size.toLong(), "", mimeType, null)
        upsert(sending(id, Message.Type.FILE_FROM_VISITOR, fileName, Message.Attachment(info)))
        session.request { visitorId ->
            val error = RoxChatServer.sendFile(visitorId, id, fileName, mimeType, bytes)
            session.deliver {
                if (error == null) {
                    callback.onSuccess(id)
                } else {
                    remove(id)
                    callback.onFailure(id, RoxErrorImpl(error, error.name.lowercase()))
                }
            }
        }
        return id
    }

    override fun sendKeyboardRequest(requestMessageCurrentChatId: String, buttonId: String) {
        accessChecker.checkAccess()
        session.request { RoxChatServer.sendKeyboardResponse(it, requestMessageCurrentChatId, buttonId) }
    }

    /** The visitor's acts that the service takes without an answer. */
    inner class Actions {
        fun setChatRead() {
            session.request { RoxChatServer.setChatRead(it) }
        }
    }

    /** What the visitor is typing (null: nothing), told to the service while connected. */
    inner class VisitorTyping {
        fun setDraft(draft: String?) {
            session.visitorId?.let { RoxChatServer.setVisitorTyping(it, draft) }
        }
    }

    internal fun whenLoaded(callback: MessageTracker.GetMessagesCallback) {
        if (loaded) callback.receive(messages.toList()) else waiting += callback
    }

    internal fun onConnected(visit: RoxChatServer.Visit) = session.deliver {
        visit.history.forEach(::upsert)
        if (!loaded) {
            loaded = true
            waiting.forEach { it.receive(messages.toList()) }
            waiting.clear()
        }
        changeChatState(visit.chatState)
    }

    override fun onMessage(message: Message) = session.deliver { upsert(message) }

    override fun onOperatorTyping(isTyping: Boolean) = session.deliver {
        operatorTypingListener?.onOperatorTypingStateChanged(isTyping)
    }

    override fun onChatState(state: ChatState) = session.deliver { changeChatState(state) }

    private fun sending(id: Message.Id, type: Message.Type, text: String, attachment: Message.Attachment?) =
        Message(id, "", type, text, "", null, System.currentTimeMillis(), Message.SendStatus.SENDING, false, attachment)

    /** A message new to the stream is added at the end; a known one (same clientSideId) changes. */
    private fun upsert(message: Message) {
        val index = messages.indexOfFirst { it.clientSideId == message.clientSideId }
        if (index < 0) {
            messages += message
            if (loaded) trackers.forEach { it.listener.messageAdded(null, message) }
        } else if (messages[index] != message) {
            val old = messages.set(index, message)
            if (loaded) trackers.forEach { it.listener.messageChanged(old, message) }
        }
    }

    private fun remove(id: Message.Id) {
        val index = messages.indexOfFirst { it.clientSideId == id }
        if (index < 0) return
        val message = messages.removeAt(index)
        if (loaded) trackers.forEach { it.listener.messageRemoved(message) }
    }

    private fun changeChatState(state: ChatState) {
        if (state != chatState) {
            val old = chatState
            chatState = state
            chatStateListener?.onStateChange(old, state)
        }
        val visit = if (state == ChatState.NONE) VisitSessionState.IDLE else VisitSessionState.CHAT
        if (visit != visitSessionState) {
            val previous = visitSessionState
            visitSessionState = visit
            visitSessionStateListener?.onStateChange(previous, visit)
        }
    }
}
