/*
 * Gson request body naming a championship by its Long ID, together with a flag for whether to
 * participate.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class TournamentParticipateRequest(
    @field:SerializedName("championshipID")
    val championshipID: Long,
    @field:SerializedName("isParticipation")
    val isParticipation: Boolean
)
