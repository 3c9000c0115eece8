/*
 * Holds the chat screen's state: a snapshot list of chat items, the latest error text and an
 * operator-typing flag, merged into one ChatViewState. Construction builds a session with this
 * object as error handler, loads existing messages through a message tracker and registers stream
 * listeners. Later message callbacks edit the same list in place, matching items by clientSideId.
 */
package app.chat.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.rox.android.sdk.FatalErrorHandler
import chat.rox.android.sdk.Message
import chat.rox.android.sdk.MessageListener
import chat.rox.android.sdk.impl.RoxErrorImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.chat.ChatMessageItem
import app.chat.toChatItem
import app.visitor.RoxSessionFactory
import app.balance.ProfileSyncManager

/**
 * Its overrides receive the session's fatal errors and the tracker's message changes.
 */
class ChatViewModel(private val profileSyncManager: ProfileSyncManager) : ViewModel(), FatalErrorHandler, MessageListener {
    private val _vs = MutableStateFlow(ChatViewState(mutableStateListOf(), "", false))
    val viewState =  _vs
    private val _errorState = MutableStateFlow("")
    val errorState = _errorState
    private val _isOperatorTyping = MutableStateFlow(false)
    val isOperatorTyping = _isOperatorTyping
    private val _messages = MutableStateFlow(mutableStateListOf<ChatMessageItem>())
    val messages = _messages

    init {
        viewModelScope.launch {
            // Re-emits whenever one of the three flows changes. List edits never reassign
            // _messages, so they trigger no emission; the view state shares the same snapshot
            // list, whose changes Compose observes directly.
            combine(_messages, _errorState, _isOperatorTyping) { items, error, typing ->
                ChatViewState(items, error, typing)
            }.collect { _vs.value = it }
        }
    }

    /**
     * errorHandler must be set before build() builds the session. This runs after the first init
     * block.
     */
    val session = RoxSessionFactory().buildWithVisitorData()
        .apply { errorHandler = this@ChatViewModel }
        .build()

    init {
        val tracker = session.stream?.newMessageTracker(this)
        // Each received message is converted and appended in delivery order.
        tracker?.getAllMessages { received ->
            received.forEach { _messages.value.add(toChatItem(it)) }
        }
        session?.stream?.setVisitSessionStateListener(VisitSessionLogger())
        session?.stream?.setChatStateListener(ChatStateLogger())
        session?.stream?.setOperatorTypingListener(OperatorTypingForwarder(this))
    }

    override fun messageRemoved(message: Message) {
        val messages = _messages.value
        val idx = messages.indexOfFirst {
            it.message?.clientSideId == message.clientSideId
        }
        if (idx != -1) {
            messages.removeAt(idx)
        }
    }

    override fun onError(error: RoxErrorImpl) {
        _errorState.value = error.errorString
    }

    override fun messageAdded(
        oldMessage: Message?,
        message: Message,
    ) {
        val chatMessageItem = toChatItem(message)
        val messages = _messages.value
        // With oldMessage null the match is ignored below. Example: items [A, B, C] and oldMessage
        // B give idx 1, so the new item goes to index 2, giving [A, B, new, C]; no match appends
        // it at the end.
        val idx = messages.indexOfFirst {
            it.message?.clientSideId ==
                    (oldMessage?.clientSideId ?: -9999)
        }
        if (oldMessage != null && idx != -1) {
            messages.add(idx + 1, chatMessageItem)
        } else {
            messages.add(chatMessageItem)
        }
    }

    override fun messageChanged(from: Message, to: Message) {
        val messages = _messages.value
        val idx = messages.indexOfFirst {
            it.message?.clientSideId == from.clientSideId
        }
        if (idx != -1) {
            // Only the message changes; the item's other fields are kept.
            messages[idx] = messages[idx].copy(message = to)
        }
    }
}
