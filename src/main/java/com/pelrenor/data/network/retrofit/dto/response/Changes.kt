/*
 * Gson-parsed model telling whether changes are available and how many.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Changes(
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("count")
    val count: Int
)
