/*
 * Gson body for requesting one page of a game section; only sectionName and gamesOnPage have no
 * default.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

data class GetGamesRequest(
    @SerializedName("sectionName")
    val sectionName: String,

    @SerializedName("typeID")
    val sectionTypeId: Long = 0L,

    @SerializedName("isFavorite")
    val favorite: Boolean = false,

    @SerializedName("systemID")
    val systemId: Long = 0L,

    @SerializedName("gamesOnPage")
    val gamesOnPage: Int,

    @SerializedName("pageNumber")
    var pageNumber: Int = -1
)
