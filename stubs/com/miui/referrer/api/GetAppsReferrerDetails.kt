// Stands in for Xiaomi's GetApps install-referrer library, which no registry here serves
// (AppsFlyer's SDK links to it): the referrer an app store reports for this install.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String,
)
