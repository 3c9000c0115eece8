package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * The keys are literal strings, so renaming a property leaves its key unchanged.
 */
data class CancelBonusRequest(
    @b_2("bonusProject")
    val bonusProject: String,
    @b_2("id")
    val id: Int,
    @b_2("returnActive")
    val returnActive: Boolean,
    @b_2("isFreebet")
    val isFreebet: Boolean
)
