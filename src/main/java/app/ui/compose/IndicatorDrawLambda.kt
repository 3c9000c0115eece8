/*
 * Supplies draw-phase lambdas. Variant 0 wraps its argument and loader into a CacheDrawNode. Any
 * other variant draws a horizontal indicator line in the color held by a state.
 */
package app.ui.compose

import runtime.ComposeState
import runtime.ComposerUtils
import geometry.Offset
import graphics.Color
import drawing.DrawScope
import kotlin.jvm.internal.Lambda

class IndicatorDrawLambda(val loader: Any, val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (variant) {
            0 -> CacheDrawNode(p0 as DrawCacheScope, loader as Function1<Any?, Unit>)
            else -> {
                val scope = p0 as DrawScope
                val state = loader as ComposeState
                val width = IndicatorDefaults.indicatorWidth
                val color = (state.value as Color).value
                val length = scope.toPx(IndicatorDefaults.indicatorWidth)
                val strokeWidth = scope.toPx(IndicatorDefaults.indicatorThickness)
                // Inset both ends by half the stroke so the rounded caps stay inside the indicator.
                val half = strokeWidth / 2
                // The line runs at y equal to the size's height. With a 24 px length and a 4 px
                // stroke, it spans x from 2 to 22.
                DrawScope.drawLine(scope, color, ComposerUtils.offset(half, Offset.height(scope.size())), ComposerUtils.offset(length - half, Offset.height(scope.size())), strokeWidth, 1, 480)
                Unit
            }
        }
    }
}
