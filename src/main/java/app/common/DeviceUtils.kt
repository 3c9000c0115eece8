package app.common

import android.content.Context
import android.webkit.CookieManager

object DeviceUtils {

    // Whether the WebView cookie manager can be obtained on this device.
    val hasCookieManager: Boolean = try {
        // Evaluated once, when DeviceUtils is first initialized; any exception from getInstance
        // yields false.
        CookieManager.getInstance()
        true
    } catch (e: Exception) {
        false
    }

    fun getScreenSize(context: Context): String {
        val displayMetrics = context.resources.displayMetrics
        // Height comes first, e.g. "2340 x 1080".
        return "${displayMetrics.heightPixels} x ${displayMetrics.widthPixels}"
    }
}
