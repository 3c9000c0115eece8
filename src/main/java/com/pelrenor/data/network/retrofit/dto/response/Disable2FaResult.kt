/*
 * Gson-decoded reply holding a phone and timeEnd and timeResend, each null when its key is absent.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Disable2FaResult(
    @SerializedName("phone") val phone: String?,
    @SerializedName("timeEnd") val timeEnd: Long?,
    @SerializedName("timeResend") val timeResend: Long?,
)
