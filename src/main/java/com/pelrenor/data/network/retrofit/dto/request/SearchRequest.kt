package com.pelrenor.data.network.retrofit.dto.request

import serialization.SerialKey

/**
 * The section is passed by name here, unlike the Int sectionID used by
 * SearchMostSearchedGamesRequest.
 */
data class SearchRequest(
    @field:SerialKey("searchName")
    val searchName: String,
    @field:SerialKey("sectionName")
    val sectionName: String

)
