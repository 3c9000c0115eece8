/*
 * Gson fills these nullable exchange parameters from JSON, including a nested list of
 * PinCoinsExchangeParamItem under the sums key.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Only sums is declared var, so it is the one field that can be replaced after parsing.
 */
data class PinCoinsExchangeParams(
    @SerializedName("levelName") val levelName: String?,
    @SerializedName("exchangeCourse") val exchangeCourse: String?,
    @SerializedName("wager") val wager: Double?,
    @SerializedName("pincoinsBalance") val pinCoinsBalance: Int?,
    @SerializedName("bonusBalanceCasino") val bonusBalanceCasino: Double?,
    @SerializedName("level") val level: Int?,
    @SerializedName("sums") var sums: List<PinCoinsExchangeParamItem>?,
)
