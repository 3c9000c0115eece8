package theme

import androidx.compose.ui.graphics.Color
import palette.Palette

// The design system's named colours, each read from the palette of the theme in force.

fun activeButtonColor(): Color = Palette.button
fun buttonContentColor(): Color = Palette.primary
fun disabledButtonColor(): Color = Palette.disabled
fun textColor(): Color = Palette.textPrimary
fun primaryTextColor(): Color = Palette.textPrimary
fun subtitleTextColor(): Color = Palette.textSecondary
fun hintTextColor(): Color = Palette.hint
fun errorTextColor(): Color = Palette.error
fun menuBackgroundColor(): Color = Palette.surface
fun toolbarBackgroundColor(): Color = Palette.surface
fun tooltipBackgroundColor(): Color = Palette.tooltip
fun tooltipTextColor(): Color = Palette.onTooltip
fun clockTextColor(): Color = Palette.textPrimary
fun iconTint(): Color = Palette.textSecondary
fun arrowIconColor(): Color = Palette.textSecondary
fun dividerColor(): Color = Palette.outline
fun activeCellColor(): Color = Palette.accent
fun inactiveCellColor(): Color = Palette.outline
fun loadingColor(): Color = Palette.card

// Password rule hints: not yet typed, broken, met.
fun hintEmptyColor(): Color = Palette.hint
fun hintWarningColor(): Color = Palette.warning
fun hintMetColor(): Color = Palette.success

// Chat bubbles: the operator's secondary text; the texts on the visitor's bubble.
fun secondaryTextColor(): Color = Palette.textSecondary
fun outgoingPrimaryTextColor(): Color = Palette.primary
fun outgoingSecondaryTextColor(): Color = Palette.primary.copy(alpha = 0.8f)

// Text field label and backdrop.
val backgroundColor: Color get() = Palette.background
val labelColor: Color get() = Palette.textSecondary
val disabledLabelColor: Color get() = Palette.disabled
val textPrimaryColor: Color get() = Palette.textPrimary

/** Phone field colours: the top label by state, the country code and its divider. */
object PhoneColors {
    fun error(): Color = Palette.error
    fun focused(): Color = Palette.accent
    fun normal(): Color = Palette.textSecondary
    fun code(): Color = Palette.textPrimary
    fun divider(): Color = Palette.outline
    fun labelBackground(): Color = Palette.background
}
