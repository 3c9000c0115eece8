package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Each construction without uniqueId gets a new random UUID, so otherwise identical instances are
 * unequal.
 */
data class Freespin(
    @SerializedName("id") val id: Int?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("dateEndUnix") val dateEndUnix: Long?,
    @SerializedName("gameName") val gameName: String?,
    @SerializedName("gameSlug") val gameSlug: String?,
    @SerializedName("providerSlug") val providerSlug: String?,
    @SerializedName("sectionSlug") val sectionSlug: String?,
    val uniqueId: String = UUID.randomUUID().toString()
)
