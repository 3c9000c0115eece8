/*
 * Routes WebView navigation to app screens. Cashbox popup links open the cashbox, and site and
 * backend links other than game launches return to the main screen. A 404 on the page itself
 * reopens the game. Like the other clients, it clears loading when a page finishes and injects the
 * parent-window message relay when a page starts.
 */
package app.support

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebViewClient
import java.net.HttpURLConnection
import app.logging.LogHolder

class NavigationWebViewClient(
    private val loading: MutableState<Boolean>,
    private val openCashbox: () -> Unit,
    private val openMainScreen: () -> Unit,
    private val reopenGame: () -> Unit
) : AccompanistWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        loading.value = false
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view.loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.receiveMessage(JSON.stringify(event.data));});})()")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Only a request whose URL equals the page's own URL counts, so 404s for images or scripts
        // inside the page do not reopen the game.
        if (request?.url.toString() == view?.url && errorResponse?.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            reopenGame()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        LogHolder.log(view?.url)
        val url = request?.url?.toString()

        when {
            // This case is checked first and without regard to case, so a site link carrying
            // popup=cashbox opens the cashbox rather than the main screen. When history allows,
            // the WebView steps back before the cashbox opens.
            url?.contains("popup=cashbox", true) == true -> {
                LogHolder.trace()
                if (view?.canGoBack() == true) {
                    view.goBack()
                }
                openCashbox()
            }

            // Site pages, or backend pages other than a game launch, lead back to the main screen
            url?.contains("https://dev.casino.example/", true) == true
                    || url?.contains("https://casino.example/", true) == true
                    || (url?.startsWith("https://api.casino.example/", true) == true &&
                    url?.contains("casino/game/launch/", true) != true) -> {
                // Example: an api host URL containing casino/game/launch/ fails this branch and
                // reaches else, so WebView loads it; the same host with any other path ends here.
                LogHolder.trace()
                openMainScreen()
            }

            else -> return false
        }
        return true
    }
}
