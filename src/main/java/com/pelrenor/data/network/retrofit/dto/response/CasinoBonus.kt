package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * balance is Double while the progress fields are Float, so comparing them needs conversion.
 */
data class CasinoBonus(
    @SerialKey("balance")
    val balance: Double,
    @SerialKey("exist")
    val exist: Boolean,
    @SerialKey("progressPercent")
    val progressPercent: Float,
    @SerialKey("progressSum")
    val progressSum: Float,
    @SerialKey("sumToPlay")
    val sumToPlay: Float
)
