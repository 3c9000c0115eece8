package app.visitor

import chat.rox.android.sdk.MessageStream
import chat.rox.android.sdk.impl.RoxSessionImpl

/**
 * Watches the session UserSessionManager builds on login and logout. That session only hands the
 * visitor (signed or anonymous) and the push token to the chat service, so once the service has
 * taken the visitor it is destroyed; the chat screen builds its own.
 */
class RoxSessionListener(private val session: RoxSessionImpl) : MessageStream.VisitSessionStateListener {
    override fun onStateChange(previousState: MessageStream.VisitSessionState, newState: MessageStream.VisitSessionState) {
        if (newState != MessageStream.VisitSessionState.UNKNOWN) session.destroy()
    }
}
