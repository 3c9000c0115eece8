package com.pelrenor.uikit.views.textfield

import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import uikit.model.CountryUiKit

data class CountryValue(
    val dropdownItem: TextFieldDropdownItem<CountryUiKit>,
    val countryBody: String = ""
) {
    /**
     * Empty string when the selected country carries no code.
     */
    fun countryCode(): String {
        return dropdownItem.data.code.orEmpty()
    }
}
