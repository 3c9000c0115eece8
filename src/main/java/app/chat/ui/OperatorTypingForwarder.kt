package app.chat.ui

import android.util.Log
import chat.rox.android.sdk.MessageStream

class OperatorTypingForwarder(
    private val viewModel: ChatViewModel
) : MessageStream.OperatorTypingListener {
    override fun onOperatorTypingStateChanged(isTyping: Boolean) {
        Log.d("CHAT", "on chat state changed - $isTyping")
        // Every typing flag goes into isOperatorTyping, which the view model combines with messages
        // and the error into its view state.
        viewModel.isOperatorTyping.value = isTyping
    }
}
