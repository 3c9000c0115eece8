package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Chat participant details nested in ChatInfoResponse; no field here is nullable.
 */
data class ChatInfo(
    @SerialKey("displayName")
    val displayName: String,
    @SerialKey("info")
    val info: String,
    @SerialKey("location")
    val location: String,
    @SerialKey("playerId")
    val playerId: Int
)
