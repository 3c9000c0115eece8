package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import typography.style

// Button, caption and body text styles of the design system.

fun Typography.button() = style(14, FontWeight.SemiBold)
fun Typography.buttonText() = style(14, FontWeight.SemiBold)
fun Typography.smallButtonText() = style(12, FontWeight.SemiBold)
fun Typography.caption() = style(12, FontWeight.Medium)
val Typography.bodyRegular get() = style(14)
val Typography.captionRegular get() = style(12)
fun String.Companion.titleTextStyle(): TextStyle = style(16, FontWeight.SemiBold)

/** Secondary button texts. */
object ButtonTextStyles {
    fun bold(typography: Typography) = style(14, FontWeight.Bold)
    fun regular(typography: Typography) = style(12)
}
