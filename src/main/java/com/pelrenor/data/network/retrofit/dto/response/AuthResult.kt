/*
 * Gson-mapped auth reply, with the JSON key promocodeInfo renamed to promoCodeInfo here.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class AuthResult(
    @SerializedName("promocodeInfo")
    val promoCodeInfo: String?,
    @SerializedName("token")
    val token: String?
)
