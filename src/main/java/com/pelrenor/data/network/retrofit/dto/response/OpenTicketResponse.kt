/*
 * Gson fills this response after a ticket is opened; it names the prize with its amount and
 * currency, plus an alert text.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * ticketNumber is a Long, so numbers beyond Int range still parse.
 */
data class OpenTicketResponse(
    @SerializedName("alert")
    val alert: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("prizeName")
    val prizeName: String,
    @SerializedName("ticketNumber")
    val ticketNumber: Long,
    @SerializedName("type")
    val type: String
)
