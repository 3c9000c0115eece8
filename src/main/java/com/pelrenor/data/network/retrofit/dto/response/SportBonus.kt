/*
 * Carries a sport bonus state from JSON: whether it exists, its balance, and progress toward
 * sumToPlay as a sum and a percent.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class SportBonus(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("exist")
    val exist: Boolean,
    @SerializedName("progressPercent")
    val progressPercent: Float,
    @SerializedName("progressSum")
    val progressSum: Float,
    @SerializedName("sumToPlay")
    val sumToPlay: Float,
)
