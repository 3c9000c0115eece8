package app.ui.list

import androidx.compose.ui.graphics.Color
import palette.Palette

/** Holder of screen-wide members that many files call. */
object AppScreens {
    // UI kit colours, read from the palette of the theme in force.
    val primaryColor: Color get() = Palette.primary
    val secondaryColor: Color get() = Palette.button
    fun textColor(): Color = Palette.textPrimary
    fun regularTextColor(): Color = Palette.textPrimary
    fun highlightedTextColor(): Color = Palette.accent
    fun subtitleColor(): Color = Palette.textSecondary
    fun labelColor(): Color = Palette.textSecondary
    fun secondaryLabelColor(): Color = Palette.hint
    fun valueColor(): Color = Palette.textPrimary
    fun accentValueColor(): Color = Palette.accent
    fun linkColor(): Color = Palette.link
    fun cellColor(): Color = Palette.card
    fun backgroundColor(): Color = Palette.background
    fun dividerColor(): Color = Palette.outline
    fun focusedColor(): Color = Palette.accent
    fun unfocusedColor(): Color = Palette.outline
    fun successColor(): Color = Palette.success
    fun warningColor(): Color = Palette.warning
    fun errorColor(): Color = Palette.error

    // Tournament stage strip and game cards (app.ui.status, tournament.games).
    fun accentBackgroundColor(): Color = Palette.accent
    fun defaultBackgroundColor(): Color = Palette.card
    fun primaryContentColor(): Color = Palette.textPrimary
    fun secondaryContentColor(): Color = Palette.textSecondary
    fun contrastContentColor(): Color = Palette.primary
    fun titleColor(): Color = Palette.primary
}
