package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * ticketNumber is a Long, so unlike amount it can hold values beyond Int range.
 */
data class OpenTicketResponse(
    @b_2("alert")
    val alert: String,
    @b_2("amount")
    val amount: Int,
    @b_2("currency")
    val currency: String,
    @b_2("prizeName")
    val prizeName: String,
    @b_2("ticketNumber")
    val ticketNumber: Long,
    @b_2("type")
    val type: String
)
