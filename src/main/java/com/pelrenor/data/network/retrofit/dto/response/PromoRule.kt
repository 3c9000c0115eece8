package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * isImg is a String, not a Boolean, so callers must interpret it.
 */
data class PromoRule(
    @b_2("header") val header: String?,
    @b_2("img") val img: String?,
    @b_2("isImg") val isImg: String?,
    @b_2("text") val text: String?
)
