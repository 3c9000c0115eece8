// Stands in for com.appsflyer:lvl, AppsFlyer's optional Google Play licence check, which no registry
// here serves (AppsFlyer's SDK links to it). No licence service is reachable, so every check fails.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String, signature: String)

        fun onLvlFailure(exception: Exception)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("No licence service is reachable; the check fails"))
    }
}
