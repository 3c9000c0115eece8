package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * Every field is non-null with no default, so each must be supplied when building this event.
 */
data class QbBonusAddedPopupEvent(
    @b_2("msgType")
    val msgType: String,
    @b_2("pushType")
    val pushType: String,
    @b_2("title")
    val title: String,
    @b_2("content")
    val content: String,
    @b_2("action")
    val action: String,
    @b_2("buttonTitle")
    val buttonTitle: String
) : WebSocketEvent()
