package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Holds only the code. Unlike ConfirmPhoneRequest, it has no phone field.
 */
class ConfirmSms2FaRequest(
    @b_2("code")
    val code: String,
)
