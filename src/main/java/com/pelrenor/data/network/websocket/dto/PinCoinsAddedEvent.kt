/*
 * Holds a pin-coin balance and loyalty-level update received over the web socket, mapped by Gson
 * from JSON keys.
 */
package com.pelrenor.data.network.websocket.dto

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so absent keys leave them null; leftToNextLevel and
 * levelPinCoinSum come as strings, not numbers.
 */
data class PinCoinsAddedEvent(
    @SerializedName("pinCoinsBalance")
    val pinCoinsBalance: Int? = null,
    @SerializedName("pinCoinsBalanceChange")
    val pinCoinsBalanceChange: Int? = null,
    @SerializedName("loyaltyLevel")
    val loyaltyLevel: String? = null,
    @SerializedName("leftToNextLevel")
    val leftToNextLevel: String? = null,
    @SerializedName("levelAvatarImg")
    val levelAvatarImg: String? = null,
    @SerializedName("levelPinCoinSum")
    val levelPinCoinSum: String? = null,
    @SerializedName("levelProgressPercent")
    val levelProgressPercent: Int? = null,
    @SerializedName("level")
    val level: Int? = null,
    @SerializedName("pincoinsExchange")
    val pincoinsExchange: Boolean? = null
) : WebSocketEvent()
