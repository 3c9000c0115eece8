/*
 * Builds Compose text styles from one helper, appTextStyle, which always uses the default font
 * family, turns whole numbers into sp and sets line height to size plus 4 unless a value is
 * passed. Each named style is a getter or function that calls the helper again on every read, so
 * each read returns a new TextStyle and no state is shared between styles. Styles differ only in
 * size, weight and line height, and many names give equal values: textStyle, bodyStyle and
 * descriptionStyle are all 14sp Normal on 18sp. For example, titleStyle gives 18sp Bold on 22sp.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The design system's text styles, read as members of kotlin.text.Typography (`Typography.titleStyle`).

internal fun appTextStyle(size: Int, weight: FontWeight = FontWeight.Normal, line: Int = size + 4) =
    TextStyle(fontFamily = FontFamily.Default, fontSize = size.sp, fontWeight = weight, lineHeight = line.sp)

/**
 * Takes the default Normal weight and 4 extra, so this is 14sp on an 18sp line.
 */
val Typography.textStyle get() = appTextStyle(14)
val Typography.titleStyle get() = appTextStyle(18, FontWeight.Bold)
val Typography.labelStyle get() = appTextStyle(12, FontWeight.Medium)
val Typography.bodyStyle get() = appTextStyle(14)
val Typography.bodyTextStyle get() = appTextStyle(14)
val Typography.labelTextStyle get() = appTextStyle(12)
val Typography.captionStyle get() = appTextStyle(12)
val Typography.descriptionStyle get() = appTextStyle(14)
val Typography.descriptionTextStyle get() = appTextStyle(14)
val Typography.subtitleTextStyle get() = appTextStyle(16, FontWeight.SemiBold)
val Typography.hintTextStyle get() = appTextStyle(12)
val Typography.helperTextStyle get() = appTextStyle(12)
val Typography.inputTextStyle get() = appTextStyle(16)
val Typography.inputText get() = appTextStyle(16)
val Typography.countTextStyle get() = appTextStyle(20, FontWeight.Bold)
val Typography.buttonTextStyle get() = appTextStyle(14, FontWeight.SemiBold)
/**
 * Declared as a function, not a property, so it is called as buttonLabel(). It gives the same
 * values as buttonTextStyle.
 */
fun Typography.buttonLabel() = appTextStyle(14, FontWeight.SemiBold)
fun Typography.selectedButtonLabel() = appTextStyle(14, FontWeight.Bold)
val Typography.tooltipTitleStyle get() = appTextStyle(14, FontWeight.Bold)
val Typography.tooltipDescriptionStyle get() = appTextStyle(12)
/**
 * The explicit 12 replaces the default rule, which would give 10 + 4 = 14sp. The line is 2sp
 * taller than the text.
 */
val Typography.balanceTitleStyle get() = appTextStyle(10, FontWeight.Medium, 12)
val Typography.balanceValueStyle get() = appTextStyle(14, FontWeight.Bold, 16)
val Typography.modalSubTitle get() = appTextStyle(18, FontWeight.Bold)
/**
 * The 38sp line is 6sp above the size rather than the default 4.
 */
val Typography.modalSum get() = appTextStyle(32, FontWeight.ExtraBold, 38)
val Typography.modalDescription get() = appTextStyle(14)
val Typography.snackBarTitle get() = appTextStyle(14, FontWeight.Bold)
val Typography.snackBarDescription get() = appTextStyle(12)
// Promo tabs and top bar (promo.PromoTabRow, PromoTopBarContent).
val Typography.selectedTabStyle get() = appTextStyle(14, FontWeight.Bold)
/**
 * Differs from selectedTabStyle only in weight, so switching tabs changes no size or line height.
 */
val Typography.unselectedTabStyle get() = appTextStyle(14, FontWeight.Medium)
val Typography.defaultStyle get() = appTextStyle(18, FontWeight.Bold)
/** The tournament stage strip's labels (app.ui.status.StatusListContent). */
val String.Companion.stageLabelStyle get() = appTextStyle(12, FontWeight.Medium, 12)

/** Primary button texts, by button size. */
object AppTextStyles {
    // 16sp Bold, with a 20sp line from the default rule. smallButton below is 12sp on 16sp.
    fun primaryButton(typography: Typography) = appTextStyle(16, FontWeight.Bold)
    fun smallButton(typography: Typography) = appTextStyle(12, FontWeight.Bold)
}

/** Card titles (tournament game cards). */
object TextStyles {
    /**
     * A 16sp line, tighter than the default 18sp for 14sp text.
     */
    fun titleStyle(typography: Typography) = appTextStyle(14, FontWeight.Bold, 16)
}
