/*
 * Pairs a list of Game entries, declared non-null, with the pagesCount total.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Games(
    @SerializedName("games") val games: List<Game>,
    @SerializedName("pagesCount") val pagesCount: Int
)
