package chat.rox.android.sdk.impl

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import chat.rox.android.sdk.FatalErrorHandler
import chat.rox.android.sdk.Rox
import chat.rox.server.RoxChatServer

/**
 * Stand-in for the chat SDK's session (the SDK is not served; stubs/ holds the members the app
 * calls): connects the visitor to the in-process chat service (chat.rox.server.RoxChatServer)
 * while resumed; the service's answers reach the stream's listeners on the thread that built it.
 */
class RoxSessionImpl internal constructor(
    private val appKey: String?,
    private val sessionId: String?,
    private val visitorFields: ProvidedVisitorFields?,
    private val pushToken: String?,
    private val visitorData: SharedPreferences,
    private val logger: Rox.RoxLogger?,
    private val errorHandler: FatalErrorHandler?,
) {
    internal val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private val accessChecker = AccessChecker(this)
    internal var destroyed = false
        private set
    /** The visitor's id at the service while connected. */
    internal var visitorId: String? = null
        private set
    private val requests = mutableListOf<(String) -> Unit>()
    val stream = MessageStreamImpl(this)

    /** Connects; the service answers with the history and the chat's state. */
    fun resume() {
        checkAccess()
        if (visitorId != null) return
        log("resume session $sessionId")
        val visit = try {
            RoxChatServer.connect(appKey, visitorFields?.json, visitorData.getString(VISITOR_ID, null), pushToken, stream)
        } catch (e: SecurityException) {
            log("visitor refused: ${e.message}")
            val error = RoxErrorImpl(FatalErrorHandler.FatalErrorType.WRONG_PROVIDED_VISITOR_HASH, e.message.orEmpty())
            handler.post { errorHandler?.onError(error) }
            return
        }
        visitorData.edit().putString(VISITOR_ID, visit.visitorId).apply()
        visitorId = visit.visitorId
        stream.onConnected(visit)
        requests.forEach { it(visit.visitorId) }
        requests.clear()
    }

    /** Disconnects; what the service sends meanwhile comes with the history on resume. */
    fun pause() {
        if (destroyed) return
        log("pause session $sessionId")
        visitorId?.let { RoxChatServer.disconnect(it, stream) }
        visitorId = null
    }

    fun destroy() {
        pause()
        destroyed = true
    }

    fun checkAccess() = accessChecker.checkAccess()

    /** Sends now when connected, else on resume. */
    internal fun request(call: (String) -> Unit) {
        visitorId?.let(call) ?: requests.add(call)
    }

    internal fun deliver(event: () -> Unit) {
        handler.post { if (!destroyed) event() }
    }

    internal fun log(message: String) {
        logger?.log(message)
    }

    private companion object {
        const val VISITOR_ID = "visitor_id"
    }
}

/** Stand-in for the chat SDK's access check: the session's calls throw once it is destroyed. */
class AccessChecker internal constructor(private val session: RoxSessionImpl) {
    fun checkAccess() = check(!session.destroyed) { "The chat session is destroyed" }
}
