/*
 * Draw callback that renders the content first, then overlays up to two vertical gradient bands,
 * one starting at the top edge and one ending at the bottom. Band depths come from State values
 * read while drawing.
 */
package ui.utils

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class ProgressDrawLambda(
    val startColor: Color,
    val endColor: Color,
    val secondStartColor: Color,
    val secondEndColor: Color,
    val showFirst: Boolean,
    val firstAlpha: State<Float>,
    val showSecond: Boolean,
    val secondAlpha: State<Float>,
) : (ContentDrawScope) -> Unit {
  override fun invoke(drawScope: ContentDrawScope) {

    val gradient = listOf(startColor, endColor)
    val reverseGradient = listOf(secondStartColor, secondEndColor)
    with(drawScope) {
      drawContent()
      // The top band runs from y 0 to firstAlpha's value in pixels. A value of 24 gives a 24-pixel
      // band.
      if (showFirst) {
        // draw gradient from top
        drawRect(
          brush = Brush.verticalGradient(
            colors = gradient,
            startY = 0f,
            endY = firstAlpha.value,
          ),
        )
      }
      // The bottom band covers the last secondAlpha pixels. With a height of 400 and a value of
      // 24, it spans y 376 to 400.
      if (showSecond) {
        // draw gradient from bottom
        drawRect(
          brush = Brush.verticalGradient(
            colors = reverseGradient,
            startY = size.height - secondAlpha.value,
            endY = size.height
          )
        )
      }
    }
  }
}
