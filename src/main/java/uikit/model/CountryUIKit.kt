/*
 * Holds a country's code, name and flag, each nullable.
 */
package uikit.model

data class CountryUIKit(
    val code: String?,
    val name: String?,
    val flag: String?
)
