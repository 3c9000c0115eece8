/*
 * Gson body carrying a single integer amount.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class PincoinsExchangeRequest(
    @SerializedName("amount") val amount: Int,
)
