package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * This is a plain class, not a data class, so there is no generated equals, hashCode or copy.
 */
class RestoreByEmailResult(
    @b_2("msg") val message: String?,
    @b_2("timeEndEmailLife") val timeEndEmailLife: Long?,
    @b_2("timeEndEmailResend") val timeEndEmailResend: Long?,
)
