package com.pelrenor.data.network.retrofit.dto.response

import serialization.SerialKey

/**
 * Every field is nullable, including hide, so consumers must null-check each before use.
 */
data class CurrencyItem(
    @SerialKey("code")
    val code: String?,
    @SerialKey("displayName")
    val displayName: String?,
    @SerialKey("form")
    val form: String?,
    @SerialKey("format")
    val format: String?,
    @SerialKey("hide")
    val hide: Boolean?,
    @SerialKey("name")
    val name: String?
)
