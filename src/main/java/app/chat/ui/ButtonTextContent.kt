/*
 * Shows centred button label text in the given colour with the chat button typography; as a
 * RowScope extension it can only be called inside a RowScope, such as a Row's content.
 */
package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.chat.theme.ChatTypography

@Composable
fun RowScope.ButtonTextContent(text: String, color: Color) {
    Text(
        text = text,
        color = color,
        style = ChatTypography.buttonText,
        textAlign = TextAlign.Center,
    )
}
