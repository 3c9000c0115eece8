/*
 * Gson maps one result row of place, player id, points and a prize kept as text, and all may be
 * null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class ResultModel(
    @SerializedName("place") val place: Int?,
    @SerializedName("playerID") val playerID: Long?,
    @SerializedName("points") val points: Long?,
    @SerializedName("prize") val prize: String?
)
