package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class Match(
    @b_2("id")
    val id: Int?,
    @b_2("tournament_id")
    val tournamentId: Int?,
    @b_2("sport_id")
    val sportId: Int?,
    @b_2("start_time")
    val startTime: StartTime?
)
