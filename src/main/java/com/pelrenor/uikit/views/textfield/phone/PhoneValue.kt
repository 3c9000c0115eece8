/*
 * Holds the selected country code entry and the typed phone body, and checks the body length
 * against that entry's digit limits.
 */
package com.pelrenor.uikit.views.textfield.phone

import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import uikit.model.PhoneCodeUIKit

data class PhoneValue(
    val dropdownItem: TextFieldDropdownItem<PhoneCodeUIKit>,
    val phoneBody: String = "",
    val phoneExist: Boolean = false,
) {

    /**
     * Missing limits become 0, so when both are absent only an empty body passes. The range is
     * built once per instance and is not part of equals.
     */
    private val lengthRange = IntRange(
        dropdownItem.data.minDigit ?: 0,
        dropdownItem.data.maxDigit ?: 0,
    )

    private fun code(): String = dropdownItem.data.code ?: ""

    fun fullPhone(): String = "${code()}$phoneBody"

    fun isLengthValid(): Boolean {
        return phone().length in lengthRange
    }

    fun phone() = phoneBody

    fun phoneValid(): Boolean {
        // A null or empty code fails validation even when the length fits.
        return isLengthValid() && code().isNotEmpty()
    }
}
