/*
 * Maps the web socket JSON key status onto accountStatus, null when absent.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

data class VerificationInfoEvent(
    @SerializedName("status")
    val accountStatus: Int? = null
): WebSocketEvent()
