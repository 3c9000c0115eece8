package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * Every field is nullable, so an entry may lack a code, name or flag.
 */
data class Country(
    @b_2("code")
    val code: String?,

    @b_2("name")
    val name: String?,

    @b_2("flag")
    val flag: String?,

)
