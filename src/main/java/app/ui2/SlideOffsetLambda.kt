/*
 * Measures the content once with the incoming constraints and packs the chosen width and height
 * into one Long. It then hands the unpacked pair, together with a LayoutLambda over the placeable,
 * to MeasureScope.layoutWith.
 */
package app.ui2

import app.event.AccountScreens
import functions.TripleFunction
import kotlin.jvm.internal.Lambda
import ui.compose.internal.MeasureScope
import ui.compose.internal.Measurable
import app.events.TransitionState
import app.display.Constraints

// Measures the content; while looking ahead, a target state rejected by [predicate] lays out at zero size.
class SlideOffsetLambda(
    @JvmField val predicate: Function1<Any?, Boolean>,
    @JvmField val transitionState: TransitionState,
) : Lambda<Any?>(3), TripleFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
        val size: Long
        if (scope.isLookingAhead()) {
            val value = transitionState.targetState.getValue()
            size = if (!predicate.invoke(value)) {
                0L
            } else {
                AccountScreens.packSize(placeable.width, placeable.height)
            }
        } else {
            size = AccountScreens.packSize(placeable.width, placeable.height)
        }
        // The high 32 bits become the first dimension and the low 32 bits the second, so a packed
        // 0 gives a 0-by-0 layout.
        return MeasureScope.layoutWith(
            scope,
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            LayoutLambda(placeable, 1),
        )
    }
}
