package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * The property is named gameId, but its annotation key is "id". Both values are nullable.
 */
data class MarkFavoriteResult(
    @b_2("id")
    val gameId: Long?,

    @b_2("isFavorite")
    val isFavorite: Boolean?
)
