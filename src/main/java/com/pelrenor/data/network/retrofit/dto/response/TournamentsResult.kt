/*
 * Wraps a list of tournaments and a total count read from JSON; both properties are mutable.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TournamentsResult(
    @SerializedName("championships")
    var championships: List<TournamentModel>,

    @SerializedName("total")
    var total: Int,
)
