package app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composable that draws one full-width file button whose colors, shape, click handler and text
 * come from the constructor values.
 */
class FileActionContent(
    private val fileSize: Long,
    private val enabled: Boolean,
    private val callbacks: ChatActions,
    private val fileName: String?,
    private val mimeType: String?,
    private val subtitle: String,
    private val maxBytes: Long,
) : @Composable (Composer, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer, _unused: Int) {
        // Padding comes before fillMaxWidth, so the button spans the parent width minus 16dp on
        // each side.
        val buttonModifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth(1f)
        // fileSize holds the packed container color value
        val btnColors = ButtonDefaults.buttonColors(containerColor = Color(fileSize.toULong()))
        val btnShape = RoundedCornerShape(4.dp)
        // subtitle and maxBytes are not keys here, because they go straight to ButtonTextContent
        // on every composition.
        val onFile =
            remember(enabled, callbacks, fileName, mimeType) {
                ChatMessageItemsSupplier(enabled, callbacks, fileName, mimeType)
            }
        Button(
            onClick = onFile,
            modifier = buttonModifier,
            shape = btnShape,
            colors = btnColors,
        ) { ButtonTextContent(subtitle, maxBytes) }
    }
}
