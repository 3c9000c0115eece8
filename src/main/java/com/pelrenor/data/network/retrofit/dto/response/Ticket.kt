/*
 * Describes one ticket with its number, its position and its expiry time as expireDateUnix.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Ticket(
    @SerializedName("expireDateUnix")
    val expireDateUnix: Long,
    @SerializedName("number")
    val number: Long,
    @SerializedName("position")
    val position: Int,
)
