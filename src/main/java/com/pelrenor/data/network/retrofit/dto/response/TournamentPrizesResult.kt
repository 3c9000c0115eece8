package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * The list itself may be null, which is distinct from empty.
 */
data class TournamentPrizesResult(
    @b_2("prizeList")
    val prizeList: List<PrizesItem>?
)
