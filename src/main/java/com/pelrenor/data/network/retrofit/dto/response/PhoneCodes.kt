/*
 * Passes the eight PhoneCode fields to PhoneCodeUIKit by position, so their order must match that
 * constructor.
 */
package com.pelrenor.data.network.retrofit.dto.response

import uikit.model.PhoneCodeUIKit

fun PhoneCode.toPhoneCodeUIKit() = PhoneCodeUIKit(
    country,
    code,
    order,
    minDigit,
    maxDigit,
    logo,
    countryName,
    phoneMask
)
