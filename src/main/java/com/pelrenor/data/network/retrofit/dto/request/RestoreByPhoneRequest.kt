/*
 * Gson body with a single required phone field.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class RestoreByPhoneRequest(
    @SerializedName("phone") val phone: String,
)
