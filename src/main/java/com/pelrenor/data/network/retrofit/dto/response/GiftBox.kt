/*
 * Holds gift-box progress as parsed by Gson, pairing bet totals and deposit totals with the sums
 * still needed to reach the next step, plus the tickets held.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The bet and deposit progress fields are var, so callers may overwrite them after parsing;
 * ticketsCount is read from JSON on its own, not counted from tickets here.
 */
data class GiftBox (
    @SerializedName("betsSum")
    val betsSum: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("sumToGetNext")
    val sumToGetNext: Double,
    @SerializedName("tickets")
    val tickets: List<Ticket>,
    @SerializedName("ticketsCount")
    val ticketsCount: Int,
    @SerializedName("showDepositProgress")
    val showDepositProgress: Boolean,
    @SerializedName("betSumProgressPercent")
    var betSumProgressPercent: Int,
    @SerializedName("depositSumToNext")
    var depositSumToNext: Double,
    @SerializedName("depositsSum")
    var depositsSum: Double,
    @SerializedName("depositsSumProgressPercent")
    var depositsSumProgressPercent: Int,
    @SerializedName("playerDepositsCount")
    var playerDepositsCount: Int,
    @SerializedName("showBetsProgress")
    var showBetsProgress: Boolean
)
