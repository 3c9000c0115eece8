package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * All three fields are nullable, so callers need a fallback for each.
 */
data class Disable2FaResult(
    @b_2("phone") val phone: String?,
    @b_2("timeEnd") val timeEnd: Long?,
    @b_2("timeResend") val timeResend: Long?,
)
