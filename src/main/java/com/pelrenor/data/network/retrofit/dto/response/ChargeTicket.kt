/*
 * Gson-parsed record of one ticket charge: amount with currency, Unix-time date, status code,
 * ticket number and type.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is typed non-null, but Gson fills fields by reflection, so a missing key can still
 * leave null.
 */
data class ChargeTicket(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("dateUnix")
    val dateUnix: Long,
    @SerializedName("status")
    val status: Int,
    @SerializedName("ticketNumber")
    val ticketNumber: Long,
    @SerializedName("type")
    val type: String
)
