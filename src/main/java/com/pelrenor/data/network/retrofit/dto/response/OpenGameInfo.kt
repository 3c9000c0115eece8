package com.pelrenor.data.network.retrofit.dto.response

import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import n5.b_2

/**
 * Only request is nullable; every other field is declared non-null.
 */
data class OpenGameInfo(
    @b_2("action")
    val action: String,
    @b_2("gameId")
    val gameId: Int,
    @b_2("iframeType")
    val iframeType: Int,
    @b_2("launchError")
    val launchError: LaunchError,
    @b_2("url")
    val url: String,
    @b_2("incomingRequest")
    val request: OpenGameRequest?
)
