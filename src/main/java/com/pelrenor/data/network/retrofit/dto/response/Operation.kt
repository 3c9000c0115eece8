/*
 * Gson fills one balance operation: its amount, the balance after it, currency, payment method,
 * status and wallet number.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Status arrives as both text and a statusInt code, and type has a typeLoc counterpart; time stays
 * a raw Long rather than a parsed date, so callers convert it themselves.
 */
data class Operation(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("balanceAfter")
    val balanceAfter: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("methodImg")
    val methodImg: String,
    @SerializedName("methodName")
    val methodName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusInt")
    val statusInt: Int,
    @SerializedName("time")
    val time: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeLoc")
    val typeLoc: String,
    @SerializedName("popUpName")
    val popUpName: String,
    @SerializedName("walletNumber")
    val walletNumber: String
)
