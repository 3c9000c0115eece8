/*
 * Holds a phone number's country code, body and display data, and checks whether the number is
 * complete enough to use.
 */
package com.pelrenor.uikit.views.textfield.phone

data class PhoneValueSingle(
    val minDigit: Int = 0,
    val maxDigit: Int = 0,
    val phoneBody: String = "",
    val phoneCode: String = "",
    val countryIconNetwork: String = "",
    val countryIconLocal: Int? = null,
    val phoneMask: String = "",
    val countryCode: String = ""
) {
    /**
     * Inclusive on both ends, so with the default 0..0 only an empty body passes the length check.
     */
    private val lengthRange = IntRange(minDigit, maxDigit)

    fun isLengthValid(): Boolean {
        return lengthRange.contains(phoneBody.length)
    }

    fun phoneValid(): Boolean {
        return isLengthValid() && phoneCode.isNotEmpty()
    }
}
