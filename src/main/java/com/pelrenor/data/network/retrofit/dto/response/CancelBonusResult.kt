/*
 * Carries a nullable bonus list, with JSON key countCasino mapped onto bonusesCount, plus a
 * project string.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class CancelBonusResult(
    @field:SerializedName("bonuses") var bonuses: List<Bonus>?,
    @field:SerializedName("countCasino") val bonusesCount: Int,
    @field:SerializedName("project") val project: String
)
