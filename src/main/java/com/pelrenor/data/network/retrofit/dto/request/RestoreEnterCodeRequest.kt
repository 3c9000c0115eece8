package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Both the code and the player id are required. Neither has a default.
 */
data class RestoreEnterCodeRequest(
    @b_2("code") val code: String,
    @b_2("playerId") val playerId: Long,
)
