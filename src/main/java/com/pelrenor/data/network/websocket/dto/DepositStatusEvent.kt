/*
 * Gson reads a deposit result into this WebSocketEvent: amount as a Float, plus the firstDeposit
 * and success flags, none of them nullable.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class DepositStatusEvent(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("firstDeposit")
    val firstDeposit: Boolean,
    @SerializedName("success")
    val success: Boolean,
) : WebSocketEvent()
