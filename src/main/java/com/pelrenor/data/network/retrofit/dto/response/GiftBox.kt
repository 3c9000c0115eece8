package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * The last six fields are var, so they can be reassigned after construction. The others are fixed
 * once built and need copy() to change.
 */
data class GiftBox (
    @b_2("betsSum")
    val betsSum: Double,
    @b_2("currency")
    val currency: String,
    @b_2("sumToGetNext")
    val sumToGetNext: Double,
    @b_2("tickets")
    val tickets: List<Ticket>,
    @b_2("ticketsCount")
    val ticketsCount: Int,
    @b_2("showDepositProgress")
    val showDepositProgress: Boolean,
    @b_2("betSumProgressPercent")
    var betSumProgressPercent: Int,
    @b_2("depositSumToNext")
    var depositSumToNext: Double,
    @b_2("depositsSum")
    var depositsSum: Double,
    @b_2("depositsSumProgressPercent")
    var depositsSumProgressPercent: Int,
    @b_2("playerDepositsCount")
    var playerDepositsCount: Int,
    @b_2("showBetsProgress")
    var showBetsProgress: Boolean
)
