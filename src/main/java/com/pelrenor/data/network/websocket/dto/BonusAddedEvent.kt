package com.pelrenor.data.network.websocket.dto

import n5.b_2

// TODO - Тип бонуса. 1 - депозитный бонус, 2 - обычный фрибет, 3 - разноцветный фрибет, 4 - замороженный бонус.
data class BonusAddedEvent(
    @b_2("bonusSum")
    val bonusSum: Double,
    @b_2("bonusType")
    val bonusType: Int,
    @b_2("currency")
    val currency: String,
    @b_2("dateTo")
    val dateTo: Long,
    @b_2("id")
    val id: Int,
    @b_2("minDep")
    val minDep: Double,
) : WebSocketEvent()
