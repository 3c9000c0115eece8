package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Carries only the freebet flag, which is non-nullable and so always true or false.
 */
data class ToggleFreebetReponse(
    @b_2("freebetEnable")
    val freebetEnable: Boolean
)
