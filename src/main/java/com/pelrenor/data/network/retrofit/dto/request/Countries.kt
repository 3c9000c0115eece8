package com.pelrenor.data.network.retrofit.dto.request

import n5.b_2

import uikit.model.CountryUiKit

class Countries(
    @b_2("countries")
    val list: List<Country>?,
)

/**
 * Nullable code, name and flag pass through unchanged, with no defaults substituted.
 */
fun Country.toCountryUIKit(): CountryUiKit = CountryUiKit(code, name, flag)
