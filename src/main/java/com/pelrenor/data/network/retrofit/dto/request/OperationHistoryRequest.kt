package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * No range check here. timeFrom may exceed timeTo, and page may be negative.
 */
data class OperationHistoryRequest(
    @b_2("page") val page: Int,
    @b_2("status") val status: Int,
    @b_2("timeFrom") val timeFrom: Long,
    @b_2("timeTo") val timeTo: Long,
    @b_2("type") val type: String,
)
