package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * bonusesCount is read from the "countCasino" key, not a "bonuses" count.
 */
data class CancelBonusResult(
    @field:b_2("bonuses") var bonuses: List<Bonus>?,
    @field:b_2("countCasino") val bonusesCount: Int,
    @field:b_2("project") val project: String
)
