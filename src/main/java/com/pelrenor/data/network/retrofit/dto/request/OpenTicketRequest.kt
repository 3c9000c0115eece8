package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * The ticket number is required, non-null and has no default.
 */
data class OpenTicketRequest(
    @b_2("ticketNumber") val ticketNumber: Long,
)
