/*
 * Clears the shared loading flag when a page finishes. On each page start it injects a script that
 * forwards messages posted to the parent window into the Android JavaScript interface as JSON. URL
 * overriding only logs the view's current URL and keeps the default behaviour.
 */
package app.support

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebViewClient
import app.logging.LogHolder

class LoadingWebViewClient(
    private val loading: MutableState<Boolean>
) : AccompanistWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        loading.value = false
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view.loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.receiveMessage(JSON.stringify(event.data));});})()")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        LogHolder.log(view?.url)
        return super.shouldOverrideUrlLoading(view, request)
    }
}
