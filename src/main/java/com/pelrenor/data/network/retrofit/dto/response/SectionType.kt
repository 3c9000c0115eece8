/*
 * Gson maps one section, where route is declared non-null while displayName, id and img may be
 * null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class SectionType(
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("img") val img: String?,
    @SerializedName("route") val route: String,
)
