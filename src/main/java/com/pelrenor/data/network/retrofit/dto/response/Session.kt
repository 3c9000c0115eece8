/*
 * Describes one session as Gson reads it from JSON, where each property maps to the key named in
 * its SerializedName annotation.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("createdUnix")
    val createdUnix: Long?,
    @SerializedName("online")
    val online: Boolean?,
)
