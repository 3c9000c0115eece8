package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2
import java.util.UUID

/**
 * Each construction without uniqueId gets a new random UUID, so otherwise identical instances are
 * unequal.
 */
data class Freespin(
    @b_2("id") val id: Int?,
    @b_2("amount") val amount: Int?,
    @b_2("dateEndUnix") val dateEndUnix: Long?,
    @b_2("gameName") val gameName: String?,
    @b_2("gameSlug") val gameSlug: String?,
    @b_2("providerSlug") val providerSlug: String?,
    @b_2("sectionSlug") val sectionSlug: String?,
    val uniqueId: String = UUID.randomUUID().toString()
)
