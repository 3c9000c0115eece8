package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The design system's text styles, read as members of kotlin.text.Typography (`Typography.titleStyle`).

internal fun style(size: Int, weight: FontWeight = FontWeight.Normal, line: Int = size + 4) =
    TextStyle(fontFamily = FontFamily.Default, fontSize = size.sp, fontWeight = weight, lineHeight = line.sp)

val Typography.textStyle get() = style(14)
val Typography.titleStyle get() = style(18, FontWeight.Bold)
val Typography.labelStyle get() = style(12, FontWeight.Medium)
val Typography.bodyStyle get() = style(14)
val Typography.bodyTextStyle get() = style(14)
val Typography.labelTextStyle get() = style(12)
val Typography.captionStyle get() = style(12)
val Typography.descriptionStyle get() = style(14)
val Typography.descriptionTextStyle get() = style(14)
val Typography.subtitleTextStyle get() = style(16, FontWeight.SemiBold)
val Typography.hintTextStyle get() = style(12)
val Typography.helperTextStyle get() = style(12)
val Typography.inputTextStyle get() = style(16)
val Typography.inputText get() = style(16)
val Typography.countTextStyle get() = style(20, FontWeight.Bold)
val Typography.buttonTextStyle get() = style(14, FontWeight.SemiBold)
fun Typography.buttonLabel() = style(14, FontWeight.SemiBold)
fun Typography.selectedButtonLabel() = style(14, FontWeight.Bold)
val Typography.tooltipTitleStyle get() = style(14, FontWeight.Bold)
val Typography.tooltipDescriptionStyle get() = style(12)
val Typography.balanceTitleStyle get() = style(10, FontWeight.Medium, 12)
val Typography.balanceValueStyle get() = style(14, FontWeight.Bold, 16)
val Typography.modalSubTitle get() = style(18, FontWeight.Bold)
val Typography.modalSum get() = style(32, FontWeight.ExtraBold, 38)
val Typography.modalDescription get() = style(14)
val Typography.snackBarTitle get() = style(14, FontWeight.Bold)
val Typography.snackBarDescription get() = style(12)

/** Primary button texts, by button size. */
object AppTextStyles {
    fun primaryButton(typography: Typography) = style(16, FontWeight.Bold)
    fun smallButton(typography: Typography) = style(12, FontWeight.Bold)
}
