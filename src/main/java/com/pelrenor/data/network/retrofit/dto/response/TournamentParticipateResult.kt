package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Both fields are non-null, unlike the other response types here.
 */
data class TournamentParticipateResult(
    @b_2("championshipID")
    val championshipID: Long,
    @b_2("isParticipation")
    val isParticipation: Boolean
)
