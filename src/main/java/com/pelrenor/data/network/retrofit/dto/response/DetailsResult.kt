/*
 * Holds a details response decoded by Gson, each property bound to the JSON key named in its
 * @SerializedName, matched case-sensitively.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Only startTime and endTime are declared non-null; every other field gives null when its key is
 * absent.
 */
data class DetailsResult(
    @SerializedName("id") val id: Long?,
    @SerializedName("isPLayerParticipate") val isPLayerParticipate: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("prizeFund") val prizeFund: Long?,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("img") val img: String?,
    @SerializedName("project") val project: String?,
    @SerializedName("showParticipateButton") val showParticipateButton: Boolean?,
    @SerializedName("disablePrizeAmount") val disablePrizeAmount: Boolean?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("activityStatus") val activityStatus: Int?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("currency") val currency: String?,
)
