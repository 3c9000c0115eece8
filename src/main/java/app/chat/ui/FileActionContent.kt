package app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composable that draws one full-width bot keyboard button whose colors, shape, click handler and
 * text come from the constructor values.
 */
class FileActionContent(
    private val containerColor: Color,
    private val enabled: Boolean,
    private val callbacks: ChatActions,
    private val chatId: String,
    private val buttonId: String,
    private val subtitle: String,
    private val textColor: Color,
) {

    @Composable
    operator fun invoke() {
        // Padding comes before fillMaxWidth, so the button spans the parent width minus 16dp on
        // each side.
        val buttonModifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth(1f)
        val btnColors = ButtonDefaults.buttonColors(containerColor = containerColor)
        val btnShape = RoundedCornerShape(4.dp)
        // subtitle and textColor are not keys here, because they go straight to ButtonTextContent
        // on every composition.
        val onFile =
            remember(enabled, callbacks, chatId, buttonId) {
                botButtonClick(enabled, callbacks, chatId, buttonId)
            }
        Button(
            onClick = onFile,
            modifier = buttonModifier,
            shape = btnShape,
            colors = btnColors,
        ) { ButtonTextContent(subtitle, textColor) }
    }
}
