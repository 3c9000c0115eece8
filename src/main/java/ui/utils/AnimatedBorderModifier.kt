/*
 * Modifier factory that overlays gradient fades on a lazy list's top and bottom edges, driven by
 * the scroll position. It reads the list layout to tell whether each end is reached, animates one
 * float per edge with tween, and passes colors, flags and animated states to ProgressDrawLambda.
 */
package ui.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

class AnimatedBorderModifier(
    private val state: LazyListState,
    private val visibleAlpha: Float,
    private val hiddenAlpha: Float,
    private val color1: Color,
    private val color2: Color,
    private val color3: Color,
    private val color4: Color
) : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier {
    return modifier.composed {
      // True only when item 0 is first and its offset is zero, meaning fully scrolled to the top.
      // An empty list gives false.
      val showFirst =
          (state.layoutInfo.visibleItemsInfo.firstOrNull()?.index == 0
              && state.layoutInfo.visibleItemsInfo.firstOrNull()?.offset == 0)
      // True when the final item is visible and its bottom fits the viewport. For an empty list,
      // null never equals -1, so this gives false.
      val showSecond =
          (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1
              && (state.layoutInfo.visibleItemsInfo.lastOrNull()
              ?.let { it.offset + it.size <= state.layoutInfo.viewportEndOffset } ?: true))
      val firstAlpha = animateFloatAsState(
          targetValue = if (!showFirst) visibleAlpha else 0.1F, animationSpec = tween()
      )
      val secondAlpha = animateFloatAsState(
          targetValue = if (!showSecond) hiddenAlpha else 0.1F, animationSpec = tween()
      )
      // Keyed on colors, flags and the State objects, so the draw lambda is rebuilt only when the
      // flags flip. The animated values are read at draw time.
      this
          .drawWithContent(
              onDraw = remember(
                  color1, color2, color3, color4, !showFirst, firstAlpha, !showSecond, secondAlpha
              ) {
                ProgressDrawLambda(
                    color1, color2, color3, color4, !showFirst, firstAlpha, !showSecond, secondAlpha
                )
              }
          )
    }
  }
}
