/*
 * Gson reads the count key into this WebSocketEvent; an absent count stays null.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class GiftBoxAddedEvent(
    @SerializedName("count")
    val count: Int? = null,
) : WebSocketEvent()
