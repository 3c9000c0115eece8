/*
 * Request body holding a single e-mail address, serialized as "email".
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class SetEmailRequest(
    @SerializedName("email")
    val email: String,
)
