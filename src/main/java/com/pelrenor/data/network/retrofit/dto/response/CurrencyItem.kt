package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including hide, so consumers must null-check each before use.
 */
data class CurrencyItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("form")
    val form: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("hide")
    val hide: Boolean?,
    @SerializedName("name")
    val name: String?
)
