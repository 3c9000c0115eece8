/*
 * Gson body holding a single confirmation code under the key code.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

class ConfirmSms2FaRequest(
    @SerializedName("code")
    val code: String,
)
