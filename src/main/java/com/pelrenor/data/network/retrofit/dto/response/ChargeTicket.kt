package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * amount is an Int, so fractional amounts cannot be held; dateUnix and ticketNumber use Long.
 */
data class ChargeTicket(
    @SerialKey("amount")
    val amount: Int,
    @SerialKey("currency")
    val currency: String,
    @SerialKey("dateUnix")
    val dateUnix: Long,
    @SerialKey("status")
    val status: Int,
    @SerialKey("ticketNumber")
    val ticketNumber: Long,
    @SerialKey("type")
    val type: String
)
