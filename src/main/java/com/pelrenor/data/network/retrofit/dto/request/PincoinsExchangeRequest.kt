package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * amount is not checked here. Zero or negative values pass through.
 */
data class PincoinsExchangeRequest(
    @b_2("amount") val amount: Int,
)
