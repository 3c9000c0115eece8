/*
 * Base colours for the design system; each getter chooses between a light and a dark ARGB value at
 * the moment it is read.
 */
package palette

import androidx.compose.ui.graphics.Color
import theme.AppTheme
import theme.ThemeSettings

/** The design system's base colours: each one has a light and a dark value. */
object Palette {
    /**
     * Reads the current theme on every call, so a theme change shows on the next read; any theme
     * other than LIGHT gets the dark value.
     */
    private fun pick(light: Long, dark: Long) =
        Color(if (ThemeSettings.currentTheme == AppTheme.LIGHT) light else dark)

    /**
     * Values are written as 0xAARRGGBB with alpha 0xFF, so every colour here is opaque; primary is
     * white in both themes.
     */
    val primary get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val accent get() = pick(0xFF00A383, 0xFF00CFA6)
    val button get() = pick(0xFF00A383, 0xFF00CFA6)
    val background get() = pick(0xFFF2F4F7, 0xFF0E1621)
    val surface get() = pick(0xFFFFFFFF, 0xFF1A2533)
    val card get() = pick(0xFFF7F8FA, 0xFF223042)
    val textPrimary get() = pick(0xFF101820, 0xFFFFFFFF)
    val textSecondary get() = pick(0xFF5A6472, 0xFFA7B1C2)
    val hint get() = pick(0xFF8A94A3, 0xFF6C7A8F)
    val disabled get() = pick(0xFFB8C0CC, 0xFF4A5568)
    val outline get() = pick(0xFFC9D1DB, 0xFF3A4A5E)
    val error get() = pick(0xFFD93036, 0xFFFF5A5F)
    val warning get() = pick(0xFFC77700, 0xFFFFB020)
    val success get() = pick(0xFF1E9E55, 0xFF2ECC71)
    val link get() = pick(0xFF1570C9, 0xFF3FA9F5)
    val tooltip get() = pick(0xFF2B3A4D, 0xFFFFFFFF)
    val onTooltip get() = pick(0xFFFFFFFF, 0xFF101820)
}
