package app.chat.ui

import androidx.compose.runtime.MutableState

/** The send button: sends the typed message, then clears the field and tells the typing callback. */
class ChatSendAction(
    private val actions: ChatActions,
    private val onTyping: (String) -> Unit,
    private val message: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (message.value.isNotBlank()) {
            actions.onSendMessage.invoke(message.value)
        }
        // The field is cleared even when the message is blank and was not sent. The
        // callback then receives the empty string.
        message.value = ""
        onTyping.invoke(message.value)
    }
}
