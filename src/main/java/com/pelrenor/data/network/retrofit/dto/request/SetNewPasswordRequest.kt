package com.pelrenor.data.network.retrofit.dto.request

import java.util.TimeZone

import serialization.SerialKey

class SetNewPasswordRequest(
    @field:SerialKey("hash")
    val hash: String,
    @field:SerialKey("password")
    val password: String,
    @field:SerialKey("passwordCopy")
    val password2: String,
    @field:SerialKey("fcmToken")
    val fcmToken: String,
    @field:SerialKey("screenSize")
    val screenSize: String,
    @field:SerialKey("fpSessionId")
    val fpSessionId: String
) {
    // Hour offset taken from the short zone name (e.g. "GMT+03:00" -> "3"); "0" if it can't be parsed
    @field:SerialKey("timezone")
    val timezone: String =
        try {
            // Passing true asks for the daylight-saving short name even outside DST. Minutes are
            // dropped ("GMT+05:30" -> "5"), and names like "EST" fail toInt.
            TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT).replace("GMT", "")
                .split(":")[0].toInt().toString()
        } catch (e: Exception) {
            "0"
        }
}
