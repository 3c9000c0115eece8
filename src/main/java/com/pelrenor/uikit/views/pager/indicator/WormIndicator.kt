/*
 * Draws a row of rounded bars, one per page, where the bar for currentPage is wider and fully
 * white and the others are narrower and translucent. Each bar animates its own width, so when
 * currentPage changes, the old bar shrinks while the new one grows.
 */
package com.pelrenor.uikit.views.pager.indicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun WormPageIndicator(
    modifier: Modifier = Modifier,
    totalPages: Int,
    currentPage: Int,
    selectedWidth: Dp = 24.dp,
    defaultWidth: Dp = 12.dp,
    height: Dp = 2.dp,
    spacing: Dp = 4.dp
) {
    // Zero or negative page counts compose nothing, not even the empty Row.
    if (totalPages <= 0) return

    Row(modifier = modifier) {
        // A currentPage outside 0 until totalPages matches no index, so every bar is drawn narrow
        // and dim.
        repeat(totalPages) { index ->
            val isSelected = index == currentPage
            val width by animateDpAsState(
                targetValue = if (isSelected) selectedWidth else defaultWidth,
                label = ""
            )
            val color = if (isSelected) Color.White else Color.White.copy(alpha = 0.4f)

            // Padding comes before size, so each bar takes its width plus twice the spacing; with
            // the defaults, neighbouring bars sit 8dp apart.
            Canvas(
                modifier = Modifier
                    .padding(horizontal = spacing)
                    .size(width, height)
            ) {
                // Half the height gives fully round ends; for the default 2dp height, the radius
                // is 1dp.
                val radius = height.toPx() / 2
                drawRoundRect(
                    color = color,
                    topLeft = Offset.Zero,
                    size = Size(width.toPx(), height.toPx()),
                    cornerRadius = CornerRadius(radius)
                )
            }
        }
    }
}
