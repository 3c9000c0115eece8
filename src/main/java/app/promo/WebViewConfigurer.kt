/*
 * Switch 0 sets a WebView's background and returns Unit. Switches 1 and 2 return a Number as an
 * Int with the fraction dropped, so 2.7 gives 2.
 */
package app.promo

import android.webkit.WebView

class WebViewConfigurer(private val switch: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (switch) {
            0 -> {
                val webView = value as WebView
                webView.setBackgroundColor(0x0D1016)
                return Unit
            }
            1 -> return (value as Number).toInt()
            else -> return (value as Number).toInt()
        }
    }

    /**
     * Shared instances, one per switch value.
     */
    companion object {
        @JvmField
        val BACKGROUND = WebViewConfigurer(0)

        @JvmField
        val IDENTITY_FIRST = WebViewConfigurer(1)

        @JvmField
        val IDENTITY_SECOND = WebViewConfigurer(2)
    }
}
