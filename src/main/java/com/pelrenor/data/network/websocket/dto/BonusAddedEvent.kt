package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

// TODO - Тип бонуса. 1 - депозитный бонус, 2 - обычный фрибет, 3 - разноцветный фрибет, 4 - замороженный бонус.
data class BonusAddedEvent(
    @SerializedName("bonusSum")
    val bonusSum: Double,
    @SerializedName("bonusType")
    val bonusType: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("dateTo")
    val dateTo: Long,
    @SerializedName("id")
    val id: Int,
    @SerializedName("minDep")
    val minDep: Double,
) : WebSocketEvent()
