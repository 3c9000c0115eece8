package theme

import typography.appTextStyle

val Typography.bodyText get() = appTextStyle(14)
fun Typography.body() = appTextStyle(14)

/** Phone field text styles: the country code and the top label. */
object PhoneTextStyles {
    fun code() = appTextStyle(16)
    fun label() = appTextStyle(12)
}
