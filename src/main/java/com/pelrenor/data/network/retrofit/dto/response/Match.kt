/*
 * Gson maps a match's JSON keys onto these fields; each is nullable, so a missing key leaves null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Match(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("tournament_id")
    val tournamentId: Int?,
    @SerializedName("sport_id")
    val sportId: Int?,
    @SerializedName("start_time")
    val startTime: StartTime?
)
