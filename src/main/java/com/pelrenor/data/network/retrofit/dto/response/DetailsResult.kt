package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Only endTime and startTime are non-null; every other field is nullable and callers must handle
 * null. The key "isPLayerParticipate" keeps its capital L.
 */
data class DetailsResult(
    @b_2("id") val id: Long?,
    @b_2("isPLayerParticipate") val isPLayerParticipate: Boolean?,
    @b_2("name") val name: String?,
    @b_2("prizeFund") val prizeFund: Long?,
    @b_2("endTime") val endTime: Long,
    @b_2("startTime") val startTime: Long,
    @b_2("img") val img: String?,
    @b_2("project") val project: String?,
    @b_2("showParticipateButton") val showParticipateButton: Boolean?,
    @b_2("disablePrizeAmount") val disablePrizeAmount: Boolean?,
    @b_2("shortDescription") val shortDescription: String?,
    @b_2("activityStatus") val activityStatus: Int?,
    @b_2("slug") val slug: String?,
    @b_2("currency") val currency: String?,
)
