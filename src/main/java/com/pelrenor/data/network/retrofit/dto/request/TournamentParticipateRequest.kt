package com.pelrenor.data.network.retrofit.dto.request

import serialization.SerialKey

/**
 * championshipID is a Long, while the other request IDs here are Int.
 */
data class TournamentParticipateRequest(
    @field:SerialKey("championshipID")
    val championshipID: Long,
    @field:SerialKey("isParticipation")
    val isParticipation: Boolean
)
