/*
 * Draws a node's content and then a rounded-rectangle border on top, choosing one of three paths
 * from the captured flags and sizes. The filled and clipped paths both draw the whole shape from
 * 0,0 with no stroke style, while the stroked path draws a reduced size with the stored corner
 * radii and stroke style.
 */
package app.dispatch3

import drawing.DrawScopes
import drawing.StrokeStyle
import geometry.Radius
import geometry.Sizes
import graphics.Brush
import node.NodeDrawScope

class BorderDrawLambda(
    val useFullBrush: Boolean,
    val brush: Brush,
    val size: Long,
    val minSize: Float,
    val strokeWidth: Float,
    val cornerRadiusX: Long,
    val cornerRadiusY: Long,
    val strokeStyle: StrokeStyle
) : (Any?) -> Unit {

        override fun invoke(scope: Any?) {
            val drawScope = scope as NodeDrawScope
            drawScope.drawContent()

            if (useFullBrush) {
                DrawScopes.drawRoundRect(drawScope, brush, 0L, 0L, size, null, 246)
            } else {
                // The comparison is negated, so a NaN from Radius.x takes the stroked path rather
                // than the clipped one.
                if (!(Radius.x(size) < minSize)) {
                    val shrunkSize = androidx.compose.foundation.a_2.n(minSize, size)
                    DrawScopes.drawRoundRect(drawScope, brush, cornerRadiusX, cornerRadiusY, shrunkSize, strokeStyle, 208)
                } else {
                    // Draw the full shape clipped by the rectangle inset by the stroke width
                    val canvasScope = drawScope.canvasScope
                    val width = Sizes.width(canvasScope.currentSize())
                    val bottom = Sizes.height(canvasScope.currentSize()) - strokeWidth
                    val drawState = canvasScope.drawState
                    val savedSize = drawState.size()
                    // Saving before clipping and restoring after drawing keeps the clip from
                    // affecting later drawing; the saved size is put back afterwards as well.
                    drawState.canvas().save()
                    val transform = drawState.transform
                    // The clip is inset by strokeWidth on every side: with strokeWidth 4 on a 100
                    // by 50 canvas, it spans from 4,4 to 96,46.
                    transform.clipRect(strokeWidth, strokeWidth, width - strokeWidth, bottom, 0)
                    DrawScopes.drawRoundRect(drawScope, brush, 0L, 0L, size, null, 246)
                    drawState.canvas().restore()
                    drawState.resize(savedSize)
                }
            }
        }

    }
