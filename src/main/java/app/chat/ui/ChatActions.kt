package app.chat.ui

/**
 * Bundles UI callbacks. onBotButtonClick takes the button text and an optional id.
 */
data class ChatActions(
    val sendMessage: (String) -> Unit,
    val attachFile: () -> Unit,
    val onFileClick: (String) -> Unit,
    val onBotButtonClick: (String, String?) -> Unit
)

/** Click handler for a bot button; does nothing while [enabled] is false. */
fun botButtonClick(
    enabled: Boolean,
    chatActions: ChatActions,
    text: String,
    id: String,
): () -> Unit = {
    if (enabled) {
        chatActions.onBotButtonClick(text, id)
    }
}
