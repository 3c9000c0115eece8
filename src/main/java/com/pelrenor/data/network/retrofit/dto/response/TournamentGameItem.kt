/*
 * Holds one game entry from a tournament response as Gson maps it from JSON keys of the same
 * names; every field is nullable, so absent keys arrive as null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class TournamentGameItem(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("system")
    val system: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("sectionSlug")
    val sectionSlug: String?,
    @SerializedName("hasDemo")
    val hasDemo: Boolean?,
    @SerializedName("favorite")
    val favorite: Boolean?
)
