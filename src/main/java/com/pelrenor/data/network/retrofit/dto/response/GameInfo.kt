package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable, so callers must handle any of them missing.
 */
data class GameInfo(
    @b_2("financeType") val financeType: String?,
    @b_2("name") val name: String?,
    @b_2("providerSlug") val providerSlug: String?,
    @b_2("sectionSlug") val sectionSlug: String?,
    @b_2("slug") val slug: String?
)
