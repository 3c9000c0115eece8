package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * matches is non-nullable with no default, so an empty list means no top matches.
 */
data class TopMatchesResponse(
    @b_2("matches")
    val matches: List<TopMatch>,
)
