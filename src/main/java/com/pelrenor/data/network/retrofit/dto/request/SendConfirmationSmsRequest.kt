package com.pelrenor.data.network.retrofit.dto.request

import serialization.SerialKey

/**
 * The phone string is taken as given; this class neither validates nor normalizes it.
 */
data class SendConfirmationSmsRequest(
    @field:SerialKey("phone")
    val phone: String,
)
