/*
 * Holds the email restore reply: the JSON key msg fills message, and both time Longs may be null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

class RestoreByEmailResult(
    @SerializedName("msg") val message: String?,
    @SerializedName("timeEndEmailLife") val timeEndEmailLife: Long?,
    @SerializedName("timeEndEmailResend") val timeEndEmailResend: Long?,
)
