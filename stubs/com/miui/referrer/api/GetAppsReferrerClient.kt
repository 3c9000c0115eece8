// Stands in for Xiaomi's GetApps install-referrer library, which no registry here serves
// (AppsFlyer's SDK links to it). Its service lives in Xiaomi's app store, which no device here
// has: a connection reports SERVICE_UNAVAILABLE and there is never a referrer to read.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {
    private var connected = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = connected

    fun getInstallReferrer(): GetAppsReferrerDetails = error("Not connected to the GetApps referrer service")

    fun endConnection() {
        connected = false
    }

    class Builder internal constructor(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context) = Builder(context)
    }
}
