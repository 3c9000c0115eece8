// Stands in for Xiaomi's GetApps install-referrer library, which no registry here serves
// (AppsFlyer's SDK links to it): the listener of a referrer connection.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
