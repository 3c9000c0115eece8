/*
 * Gson-decoded balance, exist and freebetEnable flags, and startDate and endDate, all declared
 * non-null, unlike the nullable fields in most of these responses.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class FreeBet(
    @SerializedName("balance") val balance: Double,
    @SerializedName("exist") val exist: Boolean,
    @SerializedName("freebetEnable") val freebetEnable: Boolean,
    @SerializedName("startDate") val startDate: Long,
    @SerializedName("endDate") val endDate: Long,
)
