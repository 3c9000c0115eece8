/*
 * Builds Rox chat session builders from the stored chat data. newSessionBuilder sets the app
 * context, app key, a verbose logger, and visitorId as the session id. When both the user id and
 * the token are present, buildWithVisitorData signs the user's name and id with HMAC-SHA256, wraps
 * them as visitor-field JSON, and adds FCM push and per-user preferences. Otherwise it only sets a
 * shared preferences file on the base builder.
 */
package app.visitor

import app.chat.ChatData
import app.chat.visitor.ChatVisitor
import app.chat.visitor.VisitorFields
import loader.ComposableUtils
import android.content.Context
import android.util.Log
import chat.rox.android.sdk.Rox
import chat.rox.android.sdk.impl.ProvidedVisitorFields
import com.google.gson.Gson
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8

class RoxSessionFactory {

    val config = ComposableUtils.chatData ?: ChatData(null, null, "", "", "", "")
    /**
     * Used as the session id by newSessionBuilder. buildWithVisitorData replaces it with
     * languageForChat when that is non-null, otherwise the last value stays.
     */
    var visitorId = ""
    /**
     * Construction throws if ComposableUtils.application is null.
     */
    val context = ComposableUtils.application!!

    fun newSessionBuilder(): Rox.SessionBuilder {
        val appKey = ComposableUtils.appId

        return Rox
            .newSessionBuilder()
            .setAppContext(context)
            .setAppKey(appKey)
            .setSessionId(visitorId)
            .setLogger({ Log.d("CHAT", it) }, Rox.SessionBuilder.RoxLogVerbosityLevel.VERBOSE)
    }

    fun buildWithVisitorData(): Rox.SessionBuilder {
        val clientId = config.userId
        val clientToken = config.token
        // This must run before either newSessionBuilder call below, since that call reads
        // visitorId.
        config.languageForChat?.let { lanCode ->
            visitorId = lanCode
        }
        return if (clientToken != null && clientId != null) {
            val secretKey = ComposableUtils.hmacKey

            // A zero client id is left out of the signed data and the preferences name
            val clientIdPart: Any = if (clientId == 0L) "" else clientId
            // Name and surname are separated by a space, but the id is appended with none. For
            // example, First, Last and 42 give "First Last42".
            val data = "${config.userName} ${config.userLastName}$clientIdPart"
            // A failure in key setup or signing is printed, and the hash falls back to an empty
            // string instead of aborting the build.
            val hash = try {
                val secretKeySpec =
                    SecretKeySpec(secretKey.toByteArray(UTF_8), "HmacSHA256")
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(secretKeySpec)
                val hmacBytes = mac.doFinal(data.toByteArray(UTF_8))
                val hexDigits = "0123456789abcdef".toCharArray()
                val hexChars = CharArray(hmacBytes.size * 2)
                // Each byte becomes two lowercase hex digits, high nibble first. Masking with 0xff
                // before the shift maps negative bytes into 0 to 255, so byte -1 gives 0xff and
                // then "ff".
                for (i in hmacBytes.indices) {
                    val value = hmacBytes[i].toInt()
                    hexChars[i * 2] = hexDigits[(value and 0xff) ushr 4]
                    hexChars[i * 2 + 1] = hexDigits[value and 0x0f]
                }
                String(hexChars)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // The fields carry the id part as text and the name pair, the same pieces that went
            // into the signed data.
            val visitorFields = VisitorFields(
                clientIdPart.toString(),
                "${config.userName} ${config.userLastName}"
            )
            val chatVisitor = ChatVisitor(visitorFields, hash)
            val visitorAsString = Gson().toJson(chatVisitor)
            // The file name ends with the id part, so each user keeps separate visitor data. A
            // zero id yields the same file name as the branch without credentials.
            val sharedPreferences =
                context.getSharedPreferences("PREF_PIN_UP_CHAT_FILE_NAME$clientIdPart", Context.MODE_PRIVATE)
            // Push uses FCM with config.fcmToken, and the signed visitor JSON goes in as provided
            // visitor fields.
            newSessionBuilder()
                .setPushSystem(Rox.PushSystem.FCM)
                .setPushToken(config.fcmToken)
                .setProvidedVisitorFieldsJson(ProvidedVisitorFields(visitorAsString))
                .setVisitorDataPreferences(sharedPreferences)
        } else {
            val sharedPreferences =
                context.getSharedPreferences("PREF_PIN_UP_CHAT_FILE_NAME", Context.MODE_PRIVATE)
            newSessionBuilder().setVisitorDataPreferences(sharedPreferences)
        }

    }
}
