package theme

import typography.style

val Typography.bodyText get() = style(14)
fun Typography.body() = style(14)

/** Phone field text styles: the country code and the top label. */
object PhoneTextStyles {
    fun code() = style(16)
    fun label() = style(12)
}
