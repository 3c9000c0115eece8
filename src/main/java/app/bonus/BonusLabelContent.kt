/*
 * Renders one text label in one of four styles chosen by kind. Most kinds use Material Text; kind
 * 1 uses Material 3 Text. The secondary constructor takes the style first and always picks kind 0,
 * the single-line label cut off with an ellipsis.
 */
package app.bonus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * Single text label. [kind] 0: one line with ellipsis at 16sp, 1: Material 3 text,
 * 2: centered text filling the available space, others: plain text.
 */
class BonusLabelContent(
    private val text: String,
    private val color: Color,
    private val style: TextStyle,
    private val kind: Int
) {

    constructor(style: TextStyle, text: String, color: Color) : this(text, color, style, 0)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Text(
                    text,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style.copy(fontSize = 16.sp)
                )
            }
            1 -> {
                Material3Text(text, color = color, style = style)
            }
            2 -> {
                // The Text fills the Box as well, so its horizontal centering comes from
                // TextAlign.Center applied to its lines.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text,
                        modifier = Modifier.fillMaxSize(),
                        color = color,
                        textAlign = TextAlign.Center,
                        style = style
                    )
                }
            }
            else -> {
                Text(text, color = color, style = style)
            }
        }
    }
}
