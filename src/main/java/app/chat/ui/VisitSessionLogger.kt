/*
 * Logs each visit session state change, previous then new, at debug level under CHAT; it changes
 * no state.
 */
package app.chat.ui

import android.util.Log
import chat.rox.android.sdk.MessageStream

class VisitSessionLogger : MessageStream.VisitSessionStateListener {
    override fun onStateChange(previousState: MessageStream.VisitSessionState, newState: MessageStream.VisitSessionState) {
        Log.d("CHAT", "on session state changed - $previousState $newState")
    }
}
