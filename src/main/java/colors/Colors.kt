package colors

import androidx.compose.ui.graphics.Color
import palette.Palette
import theme.AppTheme
import theme.ThemeSettings

// Named colours of the design system, read from the palette of the theme in force.

val accentColor: Color get() = Palette.accent
val neutralColor: Color get() = Palette.textSecondary
val outlineColor: Color get() = Palette.outline
val primaryColor: Color get() = Palette.textPrimary
val secondaryColor: Color get() = Palette.warning

fun titleTextColor(): Color = Palette.textPrimary
fun descriptionTextColor(): Color = Palette.textSecondary
fun textSecondaryColor(): Color = Palette.textSecondary
fun surfaceColor(): Color = Palette.surface
fun balanceTitleColor(): Color = Palette.textSecondary
fun modalBackgroundColor(): Color = Palette.surface
fun modalSubTitleColor(): Color = Palette.textPrimary
fun modalDescriptionColor(): Color = Palette.textSecondary

object Colors {
    /** The secondary buttons' fill: a pale blue under the light theme, a deep blue under the dark one. */
    fun blueBtn(): Color = Color(if (ThemeSettings.currentTheme == AppTheme.LIGHT) 0xFFE3EDFB else 0xFF1D3A66)
    fun whiteAndDarkText(): Color = Palette.textPrimary
}

object ThemeColors {
    val accentPrimary: Color get() = Palette.accent
    val transparentFull: Color = Color.Transparent
}

// Snack bar colours.
val snackBarBackgroundColor: Color get() = Palette.surface
val snackBarTitleColor: Color get() = Palette.textPrimary
val snackBarDescriptionColor: Color get() = Palette.textSecondary
