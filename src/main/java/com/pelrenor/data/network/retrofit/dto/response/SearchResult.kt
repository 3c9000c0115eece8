package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * possibleGames reads the maybeGames key; each of the three lists is nullable.
 */
data class SearchResult(
    @b_2("games") val games: List<Game>?,
    @b_2("systems") val systems: List<ProviderSystemsItem>?,
    @b_2("maybeGames") val possibleGames: List<Game>?,
)
