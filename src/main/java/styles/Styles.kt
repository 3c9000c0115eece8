/*
 * Text styles built by appTextStyle from a size and an optional weight, as extensions on
 * Typography or String.Companion and as ButtonTextStyles functions. Each call builds a new style.
 */
package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import typography.appTextStyle

// Button, caption and body text styles of the design system.

fun Typography.button() = appTextStyle(14, FontWeight.SemiBold)
/**
 * Gives the same 14 SemiBold style as button().
 */
fun Typography.buttonText() = appTextStyle(14, FontWeight.SemiBold)
fun Typography.smallButtonText() = appTextStyle(12, FontWeight.SemiBold)
fun Typography.caption() = appTextStyle(12, FontWeight.Medium)
val Typography.bodyRegular get() = appTextStyle(14)
val Typography.captionRegular get() = appTextStyle(12)
fun String.Companion.titleTextStyle(): TextStyle = appTextStyle(16, FontWeight.SemiBold)

/** Secondary button texts. */
object ButtonTextStyles {
    fun bold(typography: Typography) = appTextStyle(14, FontWeight.Bold)
    fun regular(typography: Typography) = appTextStyle(12)
}
