package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * All three fields are required; amount is a Float, unlike Double amounts elsewhere.
 */
data class DepositStatusEvent(
    @b_2("amount")
    val amount: Float,
    @b_2("firstDeposit")
    val firstDeposit: Boolean,
    @b_2("success")
    val success: Boolean,
) : WebSocketEvent()
