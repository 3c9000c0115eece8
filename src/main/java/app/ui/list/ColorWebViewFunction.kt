package app.ui.list

import android.webkit.WebView
import kotlin.Unit

/**
 * Variant 0 negates a number; other variants set the background color of a [WebView].
 */
internal class ColorWebViewFunction(private val mode: Int) : (Any) -> Any {

    override fun invoke(webView: Any): Any {
        return when (mode) {
            // Returns the negated Int, so 5 becomes -5; input that is not a Number throws
            // ClassCastException.
            0 -> -(webView as Number).toInt()

            else -> {
                // Input that is not a WebView throws ClassCastException; this branch always
                // returns Unit.
                val w: WebView = webView as WebView
                w.setBackgroundColor(856086)
                Unit
            }
        }
    }

    companion object {
        val negate: ColorWebViewFunction = ColorWebViewFunction(0)
        val webViewBackground: ColorWebViewFunction = ColorWebViewFunction(1)
    }
}
