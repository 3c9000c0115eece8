/*
 * Holds the phone restore reply from JSON, and Gson leaves any absent key, such as phone or
 * timeEnd, as null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class RestoreByPhoneResult(
    @SerializedName("playerId") val playerId: Long?,
    @SerializedName("timeEnd") val timeEnd: Long?,
    @SerializedName("timeResend") val timeResend: Long?,
    @SerializedName("phone") val phone: String?,
)
