package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

/**
 * pageNumber is mutable with a default of -1, so it can change after construction.
 */
data class GetGamesRequest(
    @b_2("sectionName")
    val sectionName: String,

    @b_2("typeID")
    val sectionTypeId: Long = 0L,

    @b_2("isFavorite")
    val favorite: Boolean = false,

    @b_2("systemID")
    val systemId: Long = 0L,

    @b_2("gamesOnPage")
    val gamesOnPage: Int,

    @b_2("pageNumber")
    var pageNumber: Int = -1
)
