/*
 * Gson parses one exchange option, reading the JSON key pincoinsAmount into the pinCoinsAmount
 * property, which is spelled with different casing.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class PinCoinsExchangeParamItem (
    @SerializedName("pincoinsAmount") val pinCoinsAmount: Int?,
    @SerializedName("bonusAmount") val bonusAmount: Double?,
    @SerializedName("active") val active: Boolean?,
)
