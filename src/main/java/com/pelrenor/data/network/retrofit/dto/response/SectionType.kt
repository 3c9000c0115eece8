package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * route is non-nullable, while every other field is nullable.
 */
data class SectionType(
    @b_2("displayName") val displayName: String?,
    @b_2("id") val id: Long?,
    @b_2("img") val img: String?,
    @b_2("route") val route: String,
)
