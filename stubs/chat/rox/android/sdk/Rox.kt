package chat.rox.android.sdk

import android.content.Context
import android.content.SharedPreferences
import chat.rox.android.sdk.impl.ProvidedVisitorFields
import chat.rox.android.sdk.impl.RoxSessionImpl
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonReader
import java.io.StringReader

/**
 * Stand-in for the chat SDK's entry point (the SDK is not served; stubs/ holds the members the app
 * calls). Its sessions talk to the in-process chat service chat.rox.server.RoxChatServer.
 */
object Rox {
    fun newSessionBuilder() = SessionBuilder()

    /**
     * Reads a chat push out of a push's data as text (the data map's toString()): the JSON after
     * "rox="; null when the data holds no chat push.
     */
    fun parseFcmPushNotification(data: String): RoxPushNotification? {
        val start = data.indexOf(RoxPushNotification.DATA_KEY + "=")
        if (start < 0) return null
        val json = data.substring(start + RoxPushNotification.DATA_KEY.length + 1)
        return try {
            // Reads the one JSON object there; the map's closing brace after it is left unread.
            Gson().fromJson<RoxPushNotification>(JsonReader(StringReader(json)), RoxPushNotification::class.java)
                ?.takeIf { it.event != null }
        } catch (e: JsonParseException) {
            null
        } catch (e: IllegalStateException) {
            null
        }
    }

    enum class PushSystem { FCM }

    fun interface RoxLogger {
        fun log(message: String)
    }

    class SessionBuilder internal constructor() {
        private var context: Context? = null
        private var appKey: String? = null
        private var sessionId: String? = null
        private var logger: RoxLogger? = null
        private var pushSystem: PushSystem? = null
        private var pushToken: String? = null
        private var visitorFields: ProvidedVisitorFields? = null
        private var preferences: SharedPreferences? = null

        /** Hears the errors that end the session, such as signed visitor data the service refused. */
        var errorHandler: FatalErrorHandler? = null

        fun setAppContext(context: Context) = apply { this.context = context.applicationContext ?: context }

        fun setAppKey(appKey: String) = apply { this.appKey = appKey }

        fun setSessionId(sessionId: String) = apply { this.sessionId = sessionId }

        /** The stand-in logs each request and event, VERBOSE being its one level. */
        fun setLogger(logger: RoxLogger, verbosityLevel: RoxLogVerbosityLevel) = apply { this.logger = logger }

        fun setPushSystem(pushSystem: PushSystem) = apply { this.pushSystem = pushSystem }

        fun setPushToken(pushToken: String) = apply { this.pushToken = pushToken }

        /** The visitor, signed by the app; without it the visitor is anonymous. */
        fun setProvidedVisitorFieldsJson(visitorFields: ProvidedVisitorFields) = apply { this.visitorFields = visitorFields }

        /** Where the session keeps the visitor's id at the service. */
        fun setVisitorDataPreferences(preferences: SharedPreferences) = apply { this.preferences = preferences }

        fun build(): RoxSessionImpl {
            val visitorData = preferences
                ?: checkNotNull(context) { "setAppContext or setVisitorDataPreferences first" }
                    .getSharedPreferences("rox_visitor", Context.MODE_PRIVATE)
            val token = if (pushSystem == PushSystem.FCM) pushToken else null
            return RoxSessionImpl(appKey, sessionId, visitorFields, token, visitorData, logger, errorHandler)
        }

        enum class RoxLogVerbosityLevel { VERBOSE }
    }
}
