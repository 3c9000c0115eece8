/*
 * Draws one of three clickable actions as a composable lambda: variant 0 is a TextAction, variant
 * 1 is a BtnPrimarySmall, and any other variant is a TextAction only when label is present.
 * Variants 0 and 1 require a non-null label.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.common.TextAction
import com.pelrenor.uikit.views.button.BtnPrimarySmall

// Shared content for three labelled actions; [variant] selects which one is drawn.
class ButtonContent(
    private val variant: Int,
    private val label: String?,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        when (variant) {
            // remember(onClick) keeps one wrapper per onClick value across recompositions.
            0 -> TextAction(label!!, remember(onClick) { { onClick() } })
            1 -> BtnPrimarySmall(text = label!!, onClick = remember(onClick) { { onClick() } })
            else -> if (label != null) {
                TextAction(label, remember(onClick) { { onClick() } })
            }
        }
    }
}
