package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is non-nullable, so the nested bonus objects and all name strings are required.
 * playerId is Int here, while ToggleResult uses Long.
 */
data class TooltipData(
    @b_2("balance") val balance: Double,
    @b_2("balanceStatus") val balanceStatus: Int,
    @b_2("casinoBonus") val casinoBonus: CasinoBonus,
    @b_2("currency") val currency: String,
    @b_2("defaultDepositSum") val defaultDepositSum: Double,
    @b_2("firstName") val firstName: String,
    @b_2("freeBet") val freeBet: FreeBet,
    @b_2("lastName") val lastName: String,
    @b_2("levelAvatarImg") val levelAvatarImg: String,
    @b_2("levelPinCoinSum") val levelPinCoinSum: Int,
    @b_2("levelProgressPercent") val levelProgressPercent: Float,
    @b_2("loyaltyLevel") val loyaltyLevel: String,
    @b_2("nickName") val nickName: String,
    @b_2("pinCoinsBalance") val pinCoinsBalance: Int,
    @b_2("playerId") val playerId: Int,
    @b_2("sportBonus") val sportBonus: SportBonus,
)
