/*
 * Models one free-spin grant mapped from JSON by Gson names; each mapped field is nullable with a
 * null default.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * uniqueId defaults to a random UUID per construction, so otherwise equal instances are unequal.
 */
data class Freespin(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("dateEndUnix") val dateEndUnix: Long? = null,
    @SerializedName("gameName") val gameName: String? = null,
    @SerializedName("gameSlug") val gameSlug: String? = null,
    @SerializedName("providerSlug") val providerSlug: String? = null,
    @SerializedName("sectionSlug") val sectionSlug: String? = null,
    val uniqueId: String = UUID.randomUUID().toString()
)
