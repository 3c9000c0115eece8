/*
 * Gson body pairing an entered code string with a numeric playerId; both are required.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class RestoreEnterCodeRequest(
    @SerializedName("code") val code: String,
    @SerializedName("playerId") val playerId: Long,
)
