package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * This has the same time pair as SendConfirmationSmsResult, plus playerId; every field is
 * nullable.
 */
data class RestoreByPhoneResult(
    @b_2("playerId") val playerId: Long?,
    @b_2("timeEnd") val timeEnd: Long?,
    @b_2("timeResend") val timeResend: Long?,
    @b_2("phone") val phone: String?,
)
