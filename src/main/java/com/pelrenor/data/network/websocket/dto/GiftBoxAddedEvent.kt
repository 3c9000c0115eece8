package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * count defaults to null, so a missing count is distinct from zero.
 */
data class GiftBoxAddedEvent(
    @b_2("count")
    val count: Int? = null,
) : WebSocketEvent()
