/*
 * Gson-parsed result of an SMS 2FA confirmation; status stays null when the JSON omits it.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ConfirmSms2FaResult(
    @SerializedName("status")
    val status: Boolean?
)
