/*
 * Forwards each WebView console message to the log and calls navigateBack whenever the message
 * text contains one of the trigger strings, so page scripts can make the app leave by logging
 * them.
 */
package app.support

import android.webkit.ConsoleMessage
import com.google.accompanist.web.AccompanistWebChromeClient
import app.logging.LogHolder

class ConsoleNavigationChromeClient(private val navigateBack: () -> Unit) : AccompanistWebChromeClient() {
    private val triggers = listOf("onCloseGame", "ifc.back.to.home")
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val message: String? = consoleMessage?.message()
        LogHolder.log(message)
        for (trigger in triggers) {
            if (message != null && message.contains(trigger)) {
                navigateBack()
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
