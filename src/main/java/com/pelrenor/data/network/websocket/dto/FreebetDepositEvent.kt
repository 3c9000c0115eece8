package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * Every field is an optional mutable string, so a no-argument instance holds only nulls.
 */
data class FreebetDepositEvent(
    @b_2("action")
    var action: String? = null,
    @b_2("buttonTitle")
    var buttonTitle: String? = null,
    @b_2("content")
    var content: String? = null,
    @b_2("msgType")
    var msgType: String? = null,
    @b_2("pushType")
    var pushType: String? = null,
    @b_2("title")
    var title: String? = null
) : WebSocketEvent()
