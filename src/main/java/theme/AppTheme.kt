package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import palette.Palette
import typography.appTextStyle

/** The app's two colour themes. The one in force is [ThemeSettings.currentTheme]. */
enum class AppTheme {
    LIGHT,
    DARK;

    companion object {
        val demoIconSize = 16.dp
        val demoIconPadding = 4.dp
        val demoButtonHeight = 32.dp
        val demoButtonWidth = 72.dp
        val filterIconSize = 16.dp
        val filterIconPadding = 8.dp
        val filterButtonHeight = 40.dp
        val filterButtonWidth = 96.dp

        // Chat: the info rows and the operator's name above a bubble.
        fun infoTextStyle(typography: Typography) = appTextStyle(12)
        fun operatorNameStyle(typography: Typography) = appTextStyle(12, FontWeight.SemiBold)
    }
}

/** Holds the theme in force; a snapshot state, so composables that read it follow a change. */
object ThemeSettings {
    var currentTheme by mutableStateOf(AppTheme.DARK)
}

/** Material colours (material and material3) of the theme in force around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val light = ThemeSettings.currentTheme == AppTheme.LIGHT
    val base = if (light) lightColors() else darkColors()
    val scheme = if (light) lightColorScheme() else darkColorScheme()
    androidx.compose.material3.MaterialTheme(
        colorScheme = scheme.copy(
            primary = Palette.accent,
            background = Palette.background,
            surface = Palette.surface,
            error = Palette.error,
            onBackground = Palette.textPrimary,
            onSurface = Palette.textPrimary,
        ),
    ) { MaterialTheme(
        colors = base.copy(
            primary = Palette.accent,
            background = Palette.background,
            surface = Palette.surface,
            error = Palette.error,
            onBackground = Palette.textPrimary,
            onSurface = Palette.textPrimary,
        ),
        content = content,
    ) }
}
