/*
 * Gson parses one level entry with nullable fields. Here wager is an Int, so a fractional JSON
 * value such as 1.5 makes parsing fail.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class PinCoinsLevelItem(
    @SerializedName("id") val id: Int?,
    @SerializedName("levelName") val levelName: String?,
    @SerializedName("exchangeCourse") val exchangeCourse: String?,
    @SerializedName("wager") val wager: Int?,
    @SerializedName("pincoinsToGet") val pincoinsToGet: Int?,
    @SerializedName("img") val img: String?
)
