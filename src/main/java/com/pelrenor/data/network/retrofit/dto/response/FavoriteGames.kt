package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * gamesId is mutable and defaults to null, which differs from an empty list.
 */
data class FavoriteGames(
    @b_2("games_id") var gamesId: List<Int>? = null,
)
