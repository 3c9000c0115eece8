package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * The status is a nullable Int that defaults to null when no value is given.
 */
data class VerificationInfoEvent(
    @b_2("status")
    val accountStatus: Int? = null
): WebSocketEvent()
