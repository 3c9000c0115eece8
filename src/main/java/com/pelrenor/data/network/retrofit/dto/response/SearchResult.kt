/*
 * Gson maps a search reply into games, systems and possibleGames, the last read from the JSON key
 * maybeGames, and any list may be null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class SearchResult(
    @SerializedName("games") val games: List<Game>?,
    @SerializedName("systems") val systems: List<ProviderSystemsItem>?,
    @SerializedName("maybeGames") val possibleGames: List<Game>?,
)
