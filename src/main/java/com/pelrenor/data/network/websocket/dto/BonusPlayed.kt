package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * amount may be null, but bonusName has no default and is required.
 */
data class BonusPlayed(
    @b_2("amount")
    val amount: Double?,
    @b_2("bonusName")
    val bonusName: String,
) : WebSocketEvent()
