/*
 * Holds game ids read from the games_id key; the property is mutable and null by default.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class FavoriteGames(
    @SerializedName("games_id") var gamesId: List<Int>? = null,
)
