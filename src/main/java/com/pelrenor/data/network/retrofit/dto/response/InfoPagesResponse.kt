package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * A null pages list is distinct from an empty one. Callers must check for null before iterating.
 */
data class InfoPagesResponse(
    @b_2("pages")
    val pages: List<InfoPage>?,
)
