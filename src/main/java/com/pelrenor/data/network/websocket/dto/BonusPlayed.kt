/*
 * Gson reads amount and bonusName into this WebSocketEvent; only amount is declared nullable.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class BonusPlayed(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("bonusName")
    val bonusName: String,
) : WebSocketEvent()
