/*
 * Keeps http and https navigation inside the WebView and hands links with any other scheme to an
 * external app through a new-task VIEW intent. If starting that activity throws, the link goes to
 * AccountScreens.openLink instead. On each page start a script is injected that relays messages
 * posted to the parent window into the Android JavaScript interface as JSON strings. Two seconds
 * after each page finishes, setFeedbackForms runs.
 */
package app.support

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.event.AccountScreens
import com.google.accompanist.web.AccompanistWebViewClient
import app.logging.LogHolder

class ExternalLinkWebViewClient(private val setFeedbackForms: () -> Unit) : AccompanistWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // The delayed task can outlive the view, so the attachment check keeps setFeedbackForms
        // from running after the WebView has left the window.
        view.postDelayed({
            if (view.isAttachedToWindow) setFeedbackForms()
        }, 2000L)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view.loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.receiveMessage(JSON.stringify(event.data));});})()")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        LogHolder.log("url: $url")
        if (url.startsWith("http")) {
            return false
        } else {
            // Links with other schemes are handed to an app that can open them
            view?.context?.let { context ->
                LogHolder.trace("openappLink: $url")
                try {
                    Intent(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .also { intent: Intent ->
                            intent.data = Uri.parse(url)
                            intent.let(context::startActivity)
                        }
                } catch (e: Exception) {
                    LogHolder.log(e.message)
                    AccountScreens.openLink(context, url)
                }
            }
        }
        return true
    }
}
