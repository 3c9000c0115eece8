package com.pelrenor.data.network.retrofit.dto.request

import java.util.TimeZone
import n5.b_2

sealed class RegistrationRequest(
    @b_2("subscribe") val subscribeToPromo: Boolean,
    @b_2("fcmToken") val fcmToken: String,
    @b_2("screenSize") val screenSize: String,
    @b_2("currency") val currency: String,
    @b_2("bonusChoice") val bonusChoice: String,
    @b_2("project") val project: String,
) {

    /**
     * Set once at construction from the default zone's daylight short name. For example,
     * "GMT+03:00" gives "3" and "GMT-05:30" gives "-5". A name without a numeric offset fails to
     * parse and gives "0".
     */
    @b_2("timezone")
    val timezone: String = try {
        val timeZone = TimeZone.getDefault()
        timeZone.getDisplayName(true, TimeZone.SHORT).replace("GMT", "")
            .split(":")[0].toInt().toString()
    } catch (e: Exception) {
        "0"
    }

    @b_2("subId1")
    var subId1: String? = ""

    @b_2("subId2")
    var subId2: String? = ""

    @b_2("subId3")
    var subId3: String? = ""

    @b_2("subId4")
    var subId4: String? = ""

    @b_2("subId5")
    var subId5: String? = ""

    @b_2("mgapp")
    var mgapp: String? = ""

    @b_2("fpSessionId")
    var fpSessionId: String? = null

    @b_2("streamId")
    var streamId: String? = null
}
