/*
 * Pairs a championship ID with its participation flag; missing JSON keys leave Gson's primitive
 * defaults, 0 and false.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TournamentParticipateResult(
    @SerializedName("championshipID")
    val championshipID: Long,
    @SerializedName("isParticipation")
    val isParticipation: Boolean
)
