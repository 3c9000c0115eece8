/*
 * Gson body holding a single required ticketNumber long.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class OpenTicketRequest(
    @SerializedName("ticketNumber") val ticketNumber: Long,
)
