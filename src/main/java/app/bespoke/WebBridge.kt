/*
 * Receives JSON strings from page script, reads their message field, and forwards a login request
 * to the handler or a tab choice to the widget setter.
 */
package app.bespoke

import android.webkit.JavascriptInterface
import app.support.LoginAction
import timber.log.Timber

class WebBridge(
    private val navAction: MessageHandler,
    private val updateWidget: SetWidgetReference
) {
    /**
     * Exposed to page script; the WebView calls it on a background thread, not the main thread.
     */
    @JavascriptInterface
    fun receiveMessage(data: String) {
        try {
            Timber.d(data)
            val value = data.decodeMessage()
            Timber.d("Message: $value ${value.toString()}")

            if (value == "openLogin") navAction(LoginAction)
            else if (value == "Prematch") updateWidget(UpcomingTab.INSTANCE, false)
            else if (value == "Live") updateWidget(LiveSportsTab.INSTANCE, false)
            else if (value == "Top") updateWidget(TopSportTab.INSTANCE, false)
            else Timber.d("Message: $value ${value.toString()} INVALID")
        } catch (e: Exception) {
            // Malformed JSON or a payload that is not an object throws and is only logged.
            Timber.d("Message: ${e.message}")
        }
    }
}

/** A page's message is JSON, {"message": "openLogin"}: its message. */
private fun String.decodeMessage(): String? = com.google.gson.JsonParser.parseString(this).asJsonObject.get("message")?.asString
