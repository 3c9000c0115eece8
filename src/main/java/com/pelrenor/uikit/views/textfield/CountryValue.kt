/*
 * Pairs a selected country dropdown item with free text and exposes that country's code.
 */
package com.pelrenor.uikit.views.textfield

import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import uikit.model.CountryUIKit

data class CountryValue(
    val dropdownItem: TextFieldDropdownItem<CountryUIKit>,
    val countryBody: String = ""
) {
    fun countryCode(): String {
        // A null code becomes an empty string.
        return dropdownItem.data.code.orEmpty()
    }
}
