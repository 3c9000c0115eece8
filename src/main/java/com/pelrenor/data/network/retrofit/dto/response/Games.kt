package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Both fields are non-nullable and have no defaults, unlike the neighbouring response types.
 */
data class Games(
    @b_2("games") val games: List<Game>,
    @b_2("pagesCount") val pagesCount: Int
)
