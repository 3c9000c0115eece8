package com.pelrenor.data.network.retrofit.dto.request

import java.util.TimeZone

import com.google.gson.annotations.SerializedName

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
    // Hour offset taken from the short zone name (e.g. "GMT+03:00" -> "3"); "0" if it can't be parsed
    @field:SerializedName("timezone")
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
