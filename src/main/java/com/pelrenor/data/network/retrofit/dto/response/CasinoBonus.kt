/*
 * Gson-parsed model of a casino bonus: its balance, whether one exists, and progress shown both as
 * a percent and as sums.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class CasinoBonus(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("exist")
    val exist: Boolean,
    @SerializedName("progressPercent")
    val progressPercent: Float,
    @SerializedName("progressSum")
    val progressSum: Float,
    @SerializedName("sumToPlay")
    val sumToPlay: Float
)
