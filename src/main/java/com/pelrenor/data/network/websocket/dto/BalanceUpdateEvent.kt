/*
 * Gson fills this WebSocketEvent from the balance and playerID keys; if either key is absent, that
 * field stays null.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class BalanceUpdateEvent(
    @SerializedName("balance")
    val balance: Double? = null,
    @SerializedName("playerID")
    val playerID: Int? = null,
) : WebSocketEvent()
