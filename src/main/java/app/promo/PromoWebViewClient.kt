/*
 * After each finished load, turns on JavaScript for the view and appends a style element that also
 * hides horizontal overflow.
 */
package app.promo

import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

// Injects the dark page style once the page has loaded.
class PromoWebViewClient : AccompanistWebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.settings.javaScriptEnabled = true
        // Runs on every finished load, so each page gets its own style.
        view.evaluateJavascript("(function() { var style = document.createElement('style');style.innerHTML = 'html, body { overflow-x: hidden; }body { background-color: #0D1016; color: #C2C4C9; }';document.head.appendChild(style);})()", null)
    }
}
