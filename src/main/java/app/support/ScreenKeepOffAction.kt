/*
 * A reusable WebView action that turns keepScreenOn off, shared through the companion instance.
 */
package app.support

import android.webkit.WebView

class ScreenKeepOffAction : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.keepScreenOn = false
    }

    companion object {
        val instance: ScreenKeepOffAction = ScreenKeepOffAction()
    }
}
