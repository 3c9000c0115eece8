/*
 * Decides for each link whether the WebView loads it. For http and https loads, the loading
 * callback reports whether the link targets one of the site hosts. Links containing mbnk.app, and
 * links with non-web schemes, are opened through AccountScreens.openLink instead. Market links are
 * consumed without opening anything.
 */
package app.support

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.event.AccountScreens
import com.google.accompanist.web.AccompanistWebViewClient
import app.logging.LogHolder

class UrlOverrideWebViewClient(private val loading: (Boolean) -> Unit) : AccompanistWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val link: String = request?.url.toString()
        LogHolder.log("shouldOverrideUrlLoading - $link")

        when {
            link.startsWith("http://", false) ||
                    link.startsWith("https://", false) -> {
                when {
                    link.contains("mbnk.app", false) -> {
                        view?.context?.let {
                            AccountScreens.openLink(
                                it, link
                            )
                        }
                        return true
                    }

                    link.contains("https://dev.casino.example/", false) ||
                            link.contains("https://casino.example/", false) -> {
                        // Site hosts report true and other hosts false. Both cases fall through to
                        // return false, so WebView still loads the page. Matching here is
                        // case-sensitive.
                        loading(true)
                    }

                    else -> loading(false)
                }
            }

            link.startsWith("market://", false) -> return true

            else -> {
                var handled = true
                if (view != null) {
                    try {
                        view.context?.let {
                            AccountScreens.openLink(
                                it, link
                            )
                        }
                    } catch (e: Exception) {
                        LogHolder.error()
                        handled = super.shouldOverrideUrlLoading(view, request)
                    }
                }
                // If openLink throws, the default client decides. With a null view no attempt is
                // made, and the link is still reported as handled.
                return handled
            }
        }
        return false
    }
}
