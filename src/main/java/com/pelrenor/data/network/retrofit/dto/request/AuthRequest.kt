package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2
import java.util.TimeZone

class AuthRequest(
    @b_2("login")
    val login: String,

    @b_2("password")
    val password: String,

    @b_2("fcmToken")
    val fcmToken: String,

    @b_2("screenSize")
    val screenSize: String,

    @b_2("fpSessionId")
    val fpSessionId: String,
) {

    /**
     * Filled in by init rather than passed by callers.
     */
    @b_2("timezone")
    val timezone: String

    init {
        val defaultTimezoneKey = "0"

        // "GMT+03:00" gives "3" and "GMT-05:30" gives "-5"; the minutes are dropped.
        timezone = try {
            TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT)
                .replace("GMT", "")
                .split(":")[0]
                .toInt()
                .toString()
        } catch (_: Exception) {
            // Used whenever parsing fails, for example a bare "GMT" or a name with no offset.
            defaultTimezoneKey
        }
    }
}
