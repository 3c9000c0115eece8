package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * fpSessionId is required and non-null here, unlike in CashBoxLinkRequest.
 */
class LogoutRequest(
    @b_2("fpSessionId")
    val fpSessionId: String
)
