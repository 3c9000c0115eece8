package app.chat.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.isChatOpen

/**
 * Runs the chat screen's session with the screen: connected (the chat started and read) while
 * started, paused while stopped, destroyed with the screen.
 */
class ChatLifecycleObserver(private val controller: ChatViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The three checks are independent, but one event matches at most one of them. ON_STOP
        // clears the chat-open flag before touching the session.
        if (event == Lifecycle.Event.ON_STOP) {
            isChatOpen = false
            controller.session?.pause()
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            controller.session?.destroy()
        }
        // ON_START sets the chat-open flag first. Each session call is skipped when session
        // or stream is null.
        if (event == Lifecycle.Event.ON_START) {
            isChatOpen = true
            controller.session?.resume()
            controller.session?.stream?.startChat()
            controller.session?.stream?.let { stream ->
                stream.accessChecker.checkAccess()
                stream.actions.setChatRead()
            }
        }
    }
}
