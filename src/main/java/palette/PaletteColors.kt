/*
 * Named colours that forward to Palette getters, so each one reflects the theme in force at the
 * moment it is called.
 */
package palette

import androidx.compose.ui.graphics.Color

// Named colours of the design system, read from the palette of the theme in force.

fun primaryBackgroundColor(): Color = Palette.background
/**
 * Several names share one Palette entry, so changing Palette.background changes both the primary
 * and the content background.
 */
fun contentBackgroundColor(): Color = Palette.background
fun headerBackgroundColor(): Color = Palette.surface
fun cardBackgroundColor(): Color = Palette.card
fun popupBackgroundColor(): Color = Palette.surface
fun itemBackgroundColor(): Color = Palette.card
fun iconBorderColor(): Color = Palette.outline
fun outlineColor(): Color = Palette.outline
fun secondaryTextColor(): Color = Palette.textSecondary
fun linkTextColor(): Color = Palette.link
/**
 * quaternaryEnabledColor gives the primary text colour.
 */
fun quaternaryEnabledColor(): Color = Palette.textPrimary

// Text field colours.
val colorAccent: Color get() = Palette.accent
/**
 * These are properties with getters, not stored values, so they follow theme changes just like the
 * functions above.
 */
val colorBorder: Color get() = Palette.outline
val colorError: Color get() = Palette.error
val colorTextPrimary: Color get() = Palette.textPrimary
val colorTextSecondary: Color get() = Palette.textSecondary
val colorTextHint: Color get() = Palette.hint
val colorTextDisabled: Color get() = Palette.disabled

// Promo tabs (promo.PromoTabRow).
fun selectedTabColor(): Color = Palette.accent
fun unselectedTabColor(): Color = Palette.textSecondary
