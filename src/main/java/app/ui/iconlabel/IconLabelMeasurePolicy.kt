/*
 * Measures and places the icon and optional label for one item, using spacing to move the icon
 * between a centred and a raised position.
 */
package app.ui.iconlabel

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt

private val LabelBaselineOffset = 12.dp

/**
 * Looks up children by the ids IconLabelOverlay assigns; first throws if an id is absent, so the
 * label given here must match the one given there.
 */
internal fun iconLabelMeasurePolicy(
    label: (@Composable () -> Unit)?,
    spacing: Float
): MeasurePolicy = MeasurePolicy { measurables, constraints ->
    val iconPlaceable = measurables.first { it.layoutId == "icon" }.measure(constraints)
    val labelPlaceable = if (label != null) {
        // minHeight is dropped so the label keeps its own natural height.
        measurables.first { it.layoutId == "label" }.measure(constraints.copy(minHeight = 0))
    } else {
        null
    }
    if (label == null) {
        // Icon only: centred vertically
        val height = constraints.maxHeight
        val iconY = (height - iconPlaceable.height) / 2
        layout(iconPlaceable.width, height) {
            iconPlaceable.placeRelative(0, iconY)
        }
    } else {
        val placedLabel = labelPlaceable!!
        val height = constraints.maxHeight
        val baseline = placedLabel[LastBaseline]
        val baselineOffset = LabelBaselineOffset.roundToPx()
        val iconHeight = iconPlaceable.height
        val unselectedIconY = (height - iconHeight) / 2
        // The raised icon's bottom sits two baseline offsets above the bottom, and labelY puts the
        // label's last baseline one offset above the bottom.
        val selectedIconY = height - baselineOffset * 2 - iconHeight
        // Both children are centred horizontally within the wider of the two.
        val width = max(placedLabel.width, iconPlaceable.width)
        val labelX = (width - placedLabel.width) / 2
        val iconX = (width - iconPlaceable.width) / 2
        val labelY = height - baseline - baselineOffset
        // Shifts the icon between its centred and raised positions
        val offset = ((1 - spacing) * (unselectedIconY - selectedIconY)).roundToInt()
        layout(width, height) {
            // At 1x density with height 56, icon 24 and offset 12, selectedIconY is 8 and
            // unselectedIconY is 16. Spacing 1 gives offset 0, so the icon sits at 8 with the
            // label shown. Spacing 0 gives offset 8, so the icon sits at 16 and the label is
            // skipped.
            if (spacing != 0f) {
                placedLabel.placeRelative(labelX, labelY + offset)
            }
            iconPlaceable.placeRelative(iconX, selectedIconY + offset)
        }
    }
}
