package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * list is nullable and reassignable; count is held separately, never computed from list.
 */
data class Freespins(
    @b_2("list") var list: List<Freespin>?,
    @b_2("count") val count: Int,
)
