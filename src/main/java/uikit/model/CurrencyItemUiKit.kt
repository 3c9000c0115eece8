/*
 * Holds nullable currency fields: code, names, form, format and hide flag.
 */
package uikit.model

data class CurrencyItemUiKit(
    val code: String?,
    val displayName: String?,
    val form: String?,
    val format: String?,
    val hide: Boolean?,
    val name: String?
)
