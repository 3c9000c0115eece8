/*
 * Gson request body holding a game limit and a section ID, each sent under a JSON key that matches
 * its Kotlin property name.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class SearchMostSearchedGamesRequest(
    @field:SerializedName("gameLimit")
    val gameLimit: Int,
    @field:SerializedName("sectionID")
    val sectionID: Int
)
