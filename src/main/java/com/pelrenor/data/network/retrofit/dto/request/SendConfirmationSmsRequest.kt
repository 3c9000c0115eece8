/*
 * Gson request body carrying only the phone number, sent under the key "phone".
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class SendConfirmationSmsRequest(
    @field:SerializedName("phone")
    val phone: String,
)
