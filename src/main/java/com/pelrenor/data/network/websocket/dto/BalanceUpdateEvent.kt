package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * Both fields default to null, so handle a missing balance or player ID.
 */
data class BalanceUpdateEvent(
    @b_2("balance")
    val balance: Double? = null,
    @b_2("playerID")
    val playerID: Int? = null,
) : WebSocketEvent()
