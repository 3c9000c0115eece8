/*
 * Holds one game's name, slug, provider and section slugs and finance type; every field is
 * nullable, with no default.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class GameInfo(
    @SerializedName("financeType") val financeType: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("providerSlug") val providerSlug: String?,
    @SerializedName("sectionSlug") val sectionSlug: String?,
    @SerializedName("slug") val slug: String?
)
