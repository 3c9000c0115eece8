/*
 * Gson-decoded settings giving currency, geo, language and phoneCode as strings, each null when
 * its key is missing.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class DomainSettings(
    @SerializedName("currency") val currency: String?,
    @SerializedName("geo") val geo: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("phoneCode") val phoneCode: String?,
)
