package com.pelrenor.data.network.retrofit.dto.response

import n5.b_2

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class TournamentGameItem(
    @b_2("id")
    val id: Long?,
    @b_2("name")
    val name: String?,
    @b_2("img")
    val img: String?,
    @b_2("system")
    val system: String?,
    @b_2("slug")
    val slug: String?,
    @b_2("sectionSlug")
    val sectionSlug: String?,
    @b_2("hasDemo")
    val hasDemo: Boolean?,
    @b_2("favorite")
    val favorite: Boolean?
)
