/*
 * Wraps a single url string read from the JSON key url.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class CashBoxLinkResponse(
    @field:SerializedName("url") val url: String
)
