/*
 * Holds the texts for a popup pushed over the web socket, with Gson mapping each JSON key to the
 * property of the same name.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class QbBonusAddedPopupEvent(
    @SerializedName("msgType")
    val msgType: String,
    @SerializedName("pushType")
    val pushType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("buttonTitle")
    val buttonTitle: String
) : WebSocketEvent()
