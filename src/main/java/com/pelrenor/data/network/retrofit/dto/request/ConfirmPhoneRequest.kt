package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Both code and phone are required, because neither has a default value.
 */
data class ConfirmPhoneRequest(

    @b_2("code")
    val code: String,

    @b_2("phone")
    val phone: String,
)
