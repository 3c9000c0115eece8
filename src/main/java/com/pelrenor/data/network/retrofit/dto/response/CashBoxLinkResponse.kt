package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * url is non-null, but it is not checked for being empty or well-formed.
 */
data class CashBoxLinkResponse(
    @field:b_2("url") val url: String
)
