/*
 * Gson body with a single required email field.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class RestoreByEmailRequest(
    @SerializedName("email") val email: String,
)
