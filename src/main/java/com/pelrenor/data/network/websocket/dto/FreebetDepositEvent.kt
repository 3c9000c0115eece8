/*
 * Gson fills this WebSocketEvent with a freebet deposit message's strings, such as title, content,
 * buttonTitle and action; every field is a nullable var that defaults to null.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class FreebetDepositEvent(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("buttonTitle")
    var buttonTitle: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("msgType")
    var msgType: String? = null,
    @SerializedName("pushType")
    var pushType: String? = null,
    @SerializedName("title")
    var title: String? = null
) : WebSocketEvent()
