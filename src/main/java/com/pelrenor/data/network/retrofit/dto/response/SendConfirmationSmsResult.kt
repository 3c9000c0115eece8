/*
 * Gson maps the SMS confirmation reply of phone plus the timeEnd and timeResend Longs, each null
 * when its key is absent.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

class SendConfirmationSmsResult(
    @SerializedName("phone") val phone: String?,
    @SerializedName("timeEnd") val timeEnd: Long?,
    @SerializedName("timeResend") val timeResend: Long?,
)
