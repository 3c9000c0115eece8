/*
 * Holds one page of ticket history as Gson parses it, with the current page and total page count.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TicketsHistoryResponse(
    @SerializedName("currentPage")
    val currentPage: Int,

    @SerializedName("pagesCount")
    val pagesCount: Int,

    @SerializedName("tickets")
    val tickets: List<ChargeTicket>,
)
