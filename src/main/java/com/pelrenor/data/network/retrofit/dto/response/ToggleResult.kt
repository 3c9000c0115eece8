/*
 * Both fields are nullable, so a reply lacking playerID or subscription still parses, with null
 * there.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ToggleResult(
    @SerializedName("playerID")
    val playerId: Long?,
    @SerializedName("subscription")
    val subscription: Boolean?
)
