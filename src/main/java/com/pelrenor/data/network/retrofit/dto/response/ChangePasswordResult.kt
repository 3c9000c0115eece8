/*
 * Gson-parsed result of a password change, with an optional message and numeric status.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ChangePasswordResult(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?
)
