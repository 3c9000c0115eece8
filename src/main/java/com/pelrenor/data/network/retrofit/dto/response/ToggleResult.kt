package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Both fields are nullable, so callers must handle a missing player id or subscription state.
 */
data class ToggleResult(
    @b_2("playerID")
    val playerId: Long?,
    @b_2("subscription")
    val subscription: Boolean?
)
