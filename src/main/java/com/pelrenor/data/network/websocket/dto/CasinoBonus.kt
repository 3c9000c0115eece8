package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * Not a WebSocketEvent; every field is mutable and defaults to null.
 */
data class CasinoBonus(
    @b_2("balance")
    var balance: Double? = null,
    @b_2("exist")
    var exist: Boolean? = null,
    @b_2("progressPercent")
    var progressPercent: Double? = null,
    @b_2("progressSum")
    var progressSum: Double? = null,
    @b_2("sumToPlay")
    var sumToPlay: Double? = null
)
