/*
 * Carries a player's summary: balance and status, currency, names, casino, sport and free bet
 * objects, and loyalty level progress, each read by Gson from the JSON key in its annotation.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a reply missing a key leaves that non-null field null at
 * runtime; the pin coin values parse as Int and the progress percent as Float.
 */
data class TooltipData(
    @SerializedName("balance") val balance: Double,
    @SerializedName("balanceStatus") val balanceStatus: Int,
    @SerializedName("casinoBonus") val casinoBonus: CasinoBonus,
    @SerializedName("currency") val currency: String,
    @SerializedName("defaultDepositSum") val defaultDepositSum: Double,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("freeBet") val freeBet: FreeBet,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("levelAvatarImg") val levelAvatarImg: String,
    @SerializedName("levelPinCoinSum") val levelPinCoinSum: Int,
    @SerializedName("levelProgressPercent") val levelProgressPercent: Float,
    @SerializedName("loyaltyLevel") val loyaltyLevel: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("pinCoinsBalance") val pinCoinsBalance: Int,
    @SerializedName("playerId") val playerId: Int,
    @SerializedName("sportBonus") val sportBonus: SportBonus,
)
