package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Wraps ChatInfo with hash, type, version and domain, all declared non-null.
 */
data class ChatInfoResponse(
    @SerialKey("chatInfo")
    val chatInfo: ChatInfo,
    @SerialKey("hash")
    val hash: String,
    @SerialKey("type")
    val type: String,
    @SerialKey("version")
    val version: String,
    @SerialKey("domain")
    val domain: String
)
