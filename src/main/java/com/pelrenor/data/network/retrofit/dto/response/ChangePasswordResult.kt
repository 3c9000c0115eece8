package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Both fields are nullable, so callers must handle a missing message or status.
 */
data class ChangePasswordResult(
    @SerialKey("message")
    val message: String?,
    @SerialKey("status")
    val status: Int?
)
