package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is non-null, so a Language instance always carries all five values.
 */
data class Language(
    @b_2("code")
    val code: String,

    @b_2("flagUrl")
    val flagUrl: String,

    @b_2("fullCode")
    val fullCode: String,

    @b_2("id")
    val id: Int,

    @b_2("name")
    val name: String
)
