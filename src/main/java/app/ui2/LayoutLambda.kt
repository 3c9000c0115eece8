/*
 * A placement callback that positions one Placeable inside a DrawScope, with kind choosing the
 * call. Most kinds place at 0,0, either absolutely, relative to layout direction, or with a layer.
 * Kind 6 derives a position from LayoutDefaults.origin plus the node's own offset.
 */
package app.ui2

import app.display.LayoutDefaults
import app.display.LayoutDirection
import app.ui.list.AppScreens
import ui.compose.internal.DrawScope
import ui.compose.internal.Placeable
import kotlin.Function1
import kotlin.Unit

class LayoutLambda(
    val node: Placeable,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a DrawScope fails with ClassCastException; Unit is returned to
        // satisfy Function1.
        invoke(p1 as DrawScope)
        return Unit
    }

    fun invoke(layout: DrawScope) {
        val e = node
        when (kind) {
            0, 1, 2 -> DrawScope.place(layout, e, 0, 0)
            3, 4, 5 -> DrawScope.placeRelative(layout, e, 0, 0)
            6 -> {
                // Mirrors the position horizontally for right-to-left layouts with a known width.
                val b = LayoutDefaults.origin
                // Offsets are packed Longs with x in the upper 32 bits and y in the lower 32. When
                // the direction is not Ltr and the parent width is nonzero, x becomes parentWidth
                // minus width minus origin x; for example, 300 - 100 - 20 gives 180.
                if (DrawScope.layoutDirection(layout) != LayoutDirection.Ltr && DrawScope.parentWidth(layout) != 0) {
                    val p0 = AppScreens.packOffset(DrawScope.parentWidth(layout) - e.width - (b shr 32).toInt(), (b and 0xffffffffL).toInt())
                    val n = e.offset
                    // The node's offset is added component by component to the mirrored position
                    // before placing.
                    e.placeAt(AppScreens.packOffset((p0 shr 32).toInt() + (n shr 32).toInt(), (p0 and 0xffffffffL).toInt() + (n and 0xffffffffL).toInt()), 0f, null)
                } else {
                    val n = e.offset
                    // For Ltr or a zero parent width, the origin is used unmirrored, plus the node
                    // offset.
                    e.placeAt(AppScreens.packOffset((b shr 32).toInt() + (n shr 32).toInt(), (b and 0xffffffffL).toInt() + (n and 0xffffffffL).toInt()), 0f, null)
                }
            }
            7, 8, 10, 14, 15, 17, 19 -> DrawScope.placeRelative(layout, e, 0, 0)
            9, 11, 12, 13, 18 -> DrawScope.place(layout, e, 0, 0)
            16 -> DrawScope.placeWithLayer(layout, e, 0, 0)
            else -> DrawScope.placeRelative(layout, e, 0, 0)
        }
    }
}
