package com.pelrenor.data.network.retrofit.dto.request

import serialization.SerialKey

/**
 * Nothing here checks range, so gameLimit and sectionID go out as given, including zero or
 * negative values.
 */
data class SearchMostSearchedGamesRequest(
    @field:SerialKey("gameLimit")
    val gameLimit: Int,
    @field:SerialKey("sectionID")
    val sectionID: Int
)
