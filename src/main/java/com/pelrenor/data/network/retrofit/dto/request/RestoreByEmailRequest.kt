package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * The email is required and sent as given, with no format check.
 */
data class RestoreByEmailRequest(
    @b_2("email") val email: String,
)
