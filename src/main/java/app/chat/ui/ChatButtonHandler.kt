/*
 * Sends a keyboard request to the current session's stream; with no session, nothing happens.
 */
package app.chat.ui

class ChatButtonHandler(
    private val viewModel: ChatViewModel
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        viewModel.session?.stream?.sendKeyboardRequest(p1, p2)
    }
}
