/*
 * Gson request body for setting a new password: each constructor value goes out under its
 * annotated key, along with a timezone field the class computes itself.
 */
package com.pelrenor.data.network.retrofit.dto.request

import java.util.TimeZone

import com.google.gson.annotations.SerializedName

/**
 * The second password is sent as "passwordCopy". Timezone is not a constructor parameter, so it is
 * fixed once when the object is built. Integer division truncates toward zero, so an offset of
 * -03:30 gives "-3".
 */
class SetNewPasswordRequest(
    @field:SerializedName("hash")
    val hash: String,
    @field:SerializedName("password")
    val password: String,
    @field:SerializedName("passwordCopy")
    val password2: String,
    @field:SerializedName("fcmToken")
    val fcmToken: String,
    @field:SerializedName("screenSize")
    val screenSize: String,
    @field:SerializedName("fpSessionId")
    val fpSessionId: String
) {
    // Hour offset of the zone's current offset (e.g. +03:00 -> "3"); "0" if it can't be read
    @field:SerializedName("timezone")
    val timezone: String =
        try {
            // Minutes are dropped (+05:30 -> "5").
            (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000).toString()
        } catch (e: Exception) {
            "0"
        }
}
