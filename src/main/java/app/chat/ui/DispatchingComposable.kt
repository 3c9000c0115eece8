/*
 * Wraps a label and a kind code as a composable taking (Composer, Int); kind 0 and 1 choose
 * specific renderers, and every other value falls back to renderStatusText.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class DispatchingComposable(
    private val label: String,
    private val changedFlags: Int,
    private val kind: Int,
) : @Composable (Composer, Int) -> Unit {
    // kind selects which text composable renders the label
    @Composable
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        when (kind) {
            // Each branch passes changedFlags with its lowest bit set, so 6 becomes 7.
            0 -> renderInfoMessage(label, composer, changedFlags or 1)
            1 -> renderLabel(label, composer, changedFlags or 1)
            else -> renderStatusText(label, composer, changedFlags or 1)
        }
    }
}
