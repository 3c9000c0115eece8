/*
 * Gson-parsed chat profile of a player: display name, info text, location and numeric player id.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ChatInfo(
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("info")
    val info: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("playerId")
    val playerId: Int
)
