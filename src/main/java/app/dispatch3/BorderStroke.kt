/*
 * Holds a border's width and brush as a value type. Two instances are equal when DpValues.areEqual
 * accepts their widths and their brushes are equal. The hash is the width hash times 31 plus the
 * brush hash.
 */
package app.dispatch3

import graphics.Brush
import units.DpValues

class BorderStroke(
    val width: Float,
    val brush: Brush
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BorderStroke) {
            return false
        }
        if (!DpValues.areEqual(width, other.width)) {
            return false
        }
        if (brush != other.brush) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = width.hashCode() * 31
        return brush.hashCode() + result
    }

    override fun toString(): String {
        return "BorderStroke(width=" + DpValues.asText(width) + ", brush=" + brush + ")"
    }
}
