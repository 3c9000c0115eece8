package com.pelrenor.data.network.retrofit.dto.request

import serialization.SerialKey

/**
 * One flag carries both directions, turning the subscription on or off.
 */
data class ToggleRequest(
    @field:SerialKey("subscribe")
    val subscribe: Boolean
)
