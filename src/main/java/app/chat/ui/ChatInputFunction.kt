/*
 * Feeds chat input text to the session stream, and does nothing when there is no session or
 * stream.
 */
package app.chat.ui

// variant 0 reports typing, any other variant sends the message.
class ChatInputFunction(
    private val viewModel: ChatViewModel,
    private val variant: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (variant) {
            // The access check runs before the draft changes, and blank text clears the draft with
            // null instead of storing whitespace.
            0 -> viewModel.session?.stream?.let { stream ->
                stream.accessChecker.checkAccess()
                if (p1.isNotBlank()) stream.visitorTyping.setDraft(p1)
                else stream.visitorTyping.setDraft(null)
            }
            else -> viewModel.session?.stream?.let { stream ->
                stream.sendMessage(p1)
            }
        }
    }
}
