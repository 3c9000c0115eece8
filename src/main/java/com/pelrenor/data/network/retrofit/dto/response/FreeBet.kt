package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Unlike the other responses here, every field is non-null, so no null checks are needed.
 */
data class FreeBet(
    @b_2("balance") val balance: Double,
    @b_2("exist") val exist: Boolean,
    @b_2("freebetEnable") val freebetEnable: Boolean,
    @b_2("startDate") val startDate: Long,
    @b_2("endDate") val endDate: Long,
)
