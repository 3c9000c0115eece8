/*
 * Gson body for a password change; the Kotlin property names differ from the JSON keys
 * oldPassword, newPassword and newPassword2.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @SerializedName("oldPassword")
    val currentPassword: String,

    @SerializedName("newPassword")
    val newPassword: String,

    @SerializedName("newPassword2")
    val newPasswordConfirm: String,

)
