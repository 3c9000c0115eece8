package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Holds one page of tickets. The page position comes from currentPage and pagesCount.
 */
data class TicketsHistoryResponse(
    @b_2("currentPage")
    val currentPage: Int,

    @b_2("pagesCount")
    val pagesCount: Int,

    @b_2("tickets")
    val tickets: List<ChargeTicket>,
)
