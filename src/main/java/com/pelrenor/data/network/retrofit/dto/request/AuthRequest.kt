package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

class AuthRequest(
    @SerializedName("login")
    val login: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("fcmToken")
    val fcmToken: String,

    @SerializedName("screenSize")
    val screenSize: String,

    @SerializedName("fpSessionId")
    val fpSessionId: String,
) {

    /**
     * Filled in by init rather than passed by callers.
     */
    @SerializedName("timezone")
    val timezone: String

    init {
        val defaultTimezoneKey = "0"

        // A current offset of +03:00 gives "3" and -05:30 gives "-5"; the minutes are dropped.
        timezone = try {
            (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000)
                .toString()
        } catch (_: Exception) {
            // Used whenever the current offset cannot be read.
            defaultTimezoneKey
        }
    }
}
