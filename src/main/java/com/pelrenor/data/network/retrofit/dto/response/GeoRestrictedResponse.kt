/*
 * Holds the fullRestricted and partialRestricted string lists; each is nullable and defaults to an
 * empty list.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class GeoRestrictedResponse(
    @SerializedName("fullRestricted") val fullRestricted: List<String>? = emptyList(),
    @SerializedName("partialRestricted") val partialRestricted: List<String>? = emptyList()
)
