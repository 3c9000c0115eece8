/*
 * Gson wrapper for a nullable countries list; the mapper passes code, name and flag positionally,
 * so their order must match CountryUIKit's constructor.
 */
package com.pelrenor.data.network.retrofit.dto.request

import com.google.gson.annotations.SerializedName

import uikit.model.CountryUIKit

class Countries(
    @SerializedName("countries")
    val list: List<Country>?,
)

fun Country.toCountryUIKit(): CountryUIKit = CountryUIKit(code, name, flag)
