/*
 * Reports a favorite mark result; the JSON key "id" fills gameId, and both fields may be null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class MarkFavoriteResult(
    @SerializedName("id")
    val gameId: Long?,

    @SerializedName("isFavorite")
    val isFavorite: Boolean?
)
