package app.chat.ui

import chat.rox.android.sdk.Message

/**
 * Bundles UI callbacks. onBotButtonClick takes the keyboard message's chat id and the button id.
 */
data class ChatActions(
    val onSendMessage: (String) -> Unit,
    val attachFile: () -> Unit,
    val onFileClick: (Message.FileInfo) -> Unit,
    val onBotButtonClick: (String, String) -> Unit
)

/** Click handler for a bot button; does nothing while [enabled] is false. */
fun botButtonClick(
    enabled: Boolean,
    chatActions: ChatActions,
    chatId: String,
    id: String,
): () -> Unit = {
    if (enabled) {
        chatActions.onBotButtonClick(chatId, id)
    }
}
