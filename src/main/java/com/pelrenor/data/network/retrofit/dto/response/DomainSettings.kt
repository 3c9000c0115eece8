package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable, so consumers must supply their own defaults.
 */
data class DomainSettings(
    @b_2("currency") val currency: String?,
    @b_2("geo") val geo: String?,
    @b_2("language") val language: String?,
    @b_2("phoneCode") val phoneCode: String?,
)
