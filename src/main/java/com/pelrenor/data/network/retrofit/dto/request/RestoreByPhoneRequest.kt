package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * The phone is required and sent as given, with no format check.
 */
data class RestoreByPhoneRequest(
    @b_2("phone") val phone: String,
)
