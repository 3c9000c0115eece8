package app.ui2

import app.events.FiniteAnimationSpec
import app.graphics.TransformPoint

/**
 * Captures the scale a Composable should use, along with the transform origin and the
 * animation spec used to define how it should transition.
 */
internal data class ScaleData(
    val scale: Float,
    val transformOrigin: TransformPoint,
    val animationSpec: FiniteAnimationSpec<Float>,
) {
    /**
     * The printed name is "Scale", not the class name. The fields are listed in declaration order.
     */
    override fun toString(): String =
        "Scale(scale=$scale, transformOrigin=$transformOrigin, animationSpec=$animationSpec)"
}
