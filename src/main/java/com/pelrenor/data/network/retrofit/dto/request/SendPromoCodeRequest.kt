package com.pelrenor.data.network.retrofit.dto.request

import serialization.SerialKey

/**
 * Callers may omit fpSessionId. The property promoCode maps to the lower-case key "promocode".
 */
data class SendPromoCodeRequest(
    @field:SerialKey("promocode")
    val promoCode: String,
    @field:SerialKey("fpSessionId")
    val fpSessionId: String? = null
)
