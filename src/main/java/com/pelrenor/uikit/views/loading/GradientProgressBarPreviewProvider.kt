/*
 * Feeds preview progress values from empty through partial to full; count comes from counting that
 * sequence.
 */
package com.pelrenor.uikit.views.loading

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class GradientProgressBarPreviewProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = arrayOf(0, 3, 10, 25, 50, 75, 99, 100).asSequence()
    override val count: Int
        get() = values.count()
}
