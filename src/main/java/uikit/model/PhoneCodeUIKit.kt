/*
 * Holds a country's phone code, with nullable order, digit limits, logo and mask.
 */
package uikit.model

data class PhoneCodeUIKit(
    val country: String?,
    val code: String?,
    val order: Int?,
    val minDigit: Int?,
    val maxDigit: Int?,
    val logo: String?,
    val countryName: String?,
    val phoneMask: String?
)
