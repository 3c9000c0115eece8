package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * This is a plain class with no generated equals, hashCode or copy, unlike RestoreByPhoneResult.
 */
class SendConfirmationSmsResult(
    @b_2("phone") val phone: String?,
    @b_2("timeEnd") val timeEnd: Long?,
    @b_2("timeResend") val timeResend: Long?,
)
