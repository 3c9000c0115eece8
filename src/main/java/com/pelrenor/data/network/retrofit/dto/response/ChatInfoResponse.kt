/*
 * Gson-parsed envelope wrapping a nested ChatInfo with hash, type, version and domain strings.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ChatInfoResponse(
    @SerializedName("chatInfo")
    val chatInfo: ChatInfo,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("domain")
    val domain: String
)
