/*
 * Gson fills these nullable fields from JSON keys of the same names, and a missing key leaves
 * null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class PromoRule(
    @SerializedName("header") val header: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("isImg") val isImg: String?,
    @SerializedName("text") val text: String?
)
