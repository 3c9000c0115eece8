package theme

import androidx.compose.ui.text.font.FontWeight
import typography.appTextStyle

val Typography.bodyText get() = appTextStyle(14)
fun Typography.body() = appTextStyle(14)

/** Phone field text styles: the country code and the top label. */
object PhoneTextStyles {
    fun code() = appTextStyle(16)
    fun label() = appTextStyle(12)
}

// Chat bubbles: a file's name, its size, the time.
fun titleTextStyle() = appTextStyle(14, FontWeight.SemiBold)
fun subtitleTextStyle() = appTextStyle(12)
fun captionTextStyle() = appTextStyle(10, line = 12)

/** Bottom navigation labels (BonusEmptyContent): the selected item's in bold. */
fun selectedLabelStyle(typography: Typography) = appTextStyle(10, FontWeight.Bold)
fun unselectedLabelStyle(typography: Typography) = appTextStyle(10)
