/*
 * Gson copies each JSON key named in @SerializedName into a phone code entry. Every field is
 * nullable, so a key missing from the JSON leaves its field null.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.google.gson.annotations.SerializedName

data class PhoneCode(
    @SerializedName("country") val country: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("minDigit") val minDigit: Int?,
    @SerializedName("maxDigit") val maxDigit: Int?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("countryName") val countryName: String?,
    @SerializedName("phoneMask") val phoneMask: String?,
)
