package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Both lists default to empty, yet their types stay nullable, so null remains possible.
 */
data class GeoRestrictedResponse(
    @b_2("fullRestricted") val fullRestricted: List<String>? = emptyList(),
    @b_2("partialRestricted") val partialRestricted: List<String>? = emptyList()
)
