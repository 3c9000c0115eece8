/*
 * Wraps the icon and optional label in one layout, tagging each child with a layout id. Their
 * semantics are merged so accessibility treats them as one element.
 */
package app.ui.iconlabel

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.semantics

@Composable
internal fun IconLabelOverlay(
    icon: @Composable () -> Unit, label: (@Composable () -> Unit)?, spacing: Float
) {
    Layout(
        content = {
            Box(Modifier.layoutId("icon")) { icon() }
            if (label != null) {
                // The label child exists only when label is non-null, which matches the check the
                // measure policy makes on the same label.
                Box(Modifier.layoutId("label")) { label() }
            }
        },
        modifier = Modifier.semantics(mergeDescendants = true) {},
        measurePolicy = iconLabelMeasurePolicy(label = label, spacing = spacing)
    )
}
