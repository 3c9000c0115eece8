/*
 * Gson body carrying a confirmation code together with a phone number.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneRequest(

    @SerializedName("code")
    val code: String,

    @SerializedName("phone")
    val phone: String,
)
