package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * The error code is a non-null Int and msg a non-null String, so neither can be null.
 */
data class LaunchError(
    @b_2("code")
    val code: Int,

    @b_2("msg")
    val msg: String
)
