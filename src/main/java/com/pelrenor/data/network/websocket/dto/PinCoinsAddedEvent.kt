package com.pelrenor.data.network.websocket.dto

import n5.b_2

/**
 * Every field is nullable and defaults to null, so an event can carry just some values and readers
 * must handle null. Level values other than the number are strings.
 */
data class PinCoinsAddedEvent(
    @b_2("pinCoinsBalance")
    val pinCoinsBalance: Int? = null,
    @b_2("pinCoinsBalanceChange")
    val pinCoinsBalanceChange: Int? = null,
    @b_2("loyaltyLevel")
    val loyaltyLevel: String? = null,
    @b_2("leftToNextLevel")
    val leftToNextLevel: String? = null,
    @b_2("levelAvatarImg")
    val levelAvatarImg: String? = null,
    @b_2("levelPinCoinSum")
    val levelPinCoinSum: String? = null,
    @b_2("levelProgressPercent")
    val levelProgressPercent: Int? = null,
    @b_2("level")
    val level: Int? = null,
    @b_2("pincoinsExchange")
    val pincoinsExchange: Boolean? = null
) : WebSocketEvent()
