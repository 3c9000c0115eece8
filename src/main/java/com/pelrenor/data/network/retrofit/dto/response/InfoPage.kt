package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable, so each reader has to handle a missing page, name or link.
 */
data class InfoPage(
    @b_2("page")
    val page: String?,

    @b_2("name")
    val name: String?,

    @b_2("link")
    val link: String?,
)
