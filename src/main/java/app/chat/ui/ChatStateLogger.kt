/*
 * Logs every chat state change, old then new, at debug level under CHAT.
 */
package app.chat.ui

import android.util.Log
import chat.rox.android.sdk.MessageStream

class ChatStateLogger : MessageStream.ChatStateListener {
    override fun onStateChange(oldState: MessageStream.ChatState, newState: MessageStream.ChatState) {
        Log.d("CHAT", "on chat state changed - $oldState $newState")
    }
}
