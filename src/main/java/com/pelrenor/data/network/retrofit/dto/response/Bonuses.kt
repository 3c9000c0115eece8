package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * The counts are stored apart from the lists and may differ from their sizes.
 */
data class Bonuses(
    @field:b_2("casino")
    var casino: List<Bonus>?,
    @field:b_2("countCasino")
    val casinoCount: Int,
    @field:b_2("sport")
    var sport: List<Bonus>?,
    @field:b_2("countSport")
    val sportCount: Int
)
