/*
 * Gson-mapped reply whose single field is read from the JSON url key.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class BespokeUrlResponse(
    @SerializedName("url") val url: String
)
