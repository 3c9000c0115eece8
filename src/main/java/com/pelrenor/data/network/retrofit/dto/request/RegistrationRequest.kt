/*
 * Common registration payload that Gson serializes along with each subtype's own fields.
 * Constructor values are fixed, and timezone is computed once per instance. The subId, mgapp,
 * fpSessionId and streamId properties are mutable, so callers can set them after construction.
 */
package com.pelrenor.data.network.retrofit.dto.request

import java.util.TimeZone
import com.google.gson.annotations.SerializedName

sealed class RegistrationRequest(
    @SerializedName("subscribe") val subscribeToPromo: Boolean,
    @SerializedName("fcmToken") val fcmToken: String,
    @SerializedName("screenSize") val screenSize: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("bonusChoice") val bonusChoice: String,
    @SerializedName("project") val project: String,
) {

    /**
     * Set once at construction from the default zone's current offset in whole hours. For example,
     * an offset of +03:00 gives "3" and -05:30 gives "-5". Any failure gives "0".
     */
    @SerializedName("timezone")
    val timezone: String = try {
        // getOffset includes any daylight-saving shift in effect at this moment, so the same zone
        // can yield different values across the year.
        val timeZone = TimeZone.getDefault()
        (timeZone.getOffset(System.currentTimeMillis()) / 3_600_000).toString()
    } catch (e: Exception) {
        "0"
    }

    /**
     * The subId fields and mgapp start as empty strings, while fpSessionId and streamId start as
     * null. Under Gson's default settings, null fields are omitted from the JSON, but empty
     * strings are sent.
     */
    @SerializedName("subId1")
    var subId1: String? = ""

    @SerializedName("subId2")
    var subId2: String? = ""

    @SerializedName("subId3")
    var subId3: String? = ""

    @SerializedName("subId4")
    var subId4: String? = ""

    @SerializedName("subId5")
    var subId5: String? = ""

    @SerializedName("mgapp")
    var mgapp: String? = ""

    @SerializedName("fpSessionId")
    var fpSessionId: String? = null

    @SerializedName("streamId")
    var streamId: String? = null
}
