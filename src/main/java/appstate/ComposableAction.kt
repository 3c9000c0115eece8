/*
 * Stores the arguments for one of two composables and renders it when invoked. The public
 * constructors take the same values in a different order: the one with number first sets kind 0
 * for TextBlock, and the one with label first sets kind 1 for ComposableUtils.LabeledText.
 */
package appstate

import androidx.compose.runtime.Composable
import components.TextBlock
import loader.ComposableUtils

// kind selects which of the two composables is invoked
class ComposableAction private constructor(
    val kind: Int,
    val label: String,
    val text: String,
    val number: Int,
    val flags: Int
) {
    constructor(number: Int, label: String, text: String, flags: Int) : this(
        0,
        label,
        text,
        number,
        flags
    )

    constructor(label: String, text: String, number: Int, flags: Int) : this(
        1,
        label,
        text,
        number,
        flags
    )

    @Composable
    operator fun invoke() {
        val kind = this.kind
        val label = this.label
        val text = this.text
        val number = this.number
        when (kind) {
            0 -> TextBlock(number, label, text)
            else -> ComposableUtils.LabeledText(flags, label, text)
        }
    }
}
