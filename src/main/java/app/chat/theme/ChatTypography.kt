package app.chat.theme

import androidx.compose.ui.text.font.FontWeight
import typography.appTextStyle

/** Text styles of the chat's own controls. */
object ChatTypography {
    val buttonText = appTextStyle(14, FontWeight.Medium)
}
