package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * The key is a literal string, so renaming the property leaves the key unchanged.
 */
data class ActivateBonusRequest(
    @b_2("sportBonusID")
    val sportBonusID: Int
)
