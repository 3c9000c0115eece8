package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Neither field is nullable; the type cannot represent an absent count or availability.
 */
data class Changes(
    @SerialKey("available")
    val available: Boolean,
    @SerialKey("count")
    val count: Int
)
