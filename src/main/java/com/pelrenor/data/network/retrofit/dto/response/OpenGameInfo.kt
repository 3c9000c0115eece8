/*
 * Gson fills this response when a game is opened; it carries the launch URL, the iframe type and
 * any launch error.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.google.gson.annotations.SerializedName

/**
 * Only request, read from the incomingRequest key, is nullable, and it reuses the request DTO
 * type.
 */
data class OpenGameInfo(
    @SerializedName("action")
    val action: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("iframeType")
    val iframeType: Int,
    @SerializedName("launchError")
    val launchError: LaunchError,
    @SerializedName("url")
    val url: String,
    @SerializedName("incomingRequest")
    val request: OpenGameRequest?
)
