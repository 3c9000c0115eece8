package app.ui2

import app.events.FiniteAnimationSpec
import app.unit.IntOffset
import app.unit.IntSize

/**
 * Captures the slide offset that a Composable would start from, along with the animation
 * spec used to define how it should transition.
 */
internal data class SlideData(
    val animationSpec: FiniteAnimationSpec<IntOffset>,
    val slideOffset: (IntSize) -> IntOffset,
) {
    /**
     * This combines slideOffset and then animationSpec with factor 31, over the same two fields
     * the generated equals compares.
     */
    override fun hashCode(): Int = slideOffset.hashCode() * 31 + animationSpec.hashCode()

    /**
     * The printed name is "Slide", with slideOffset listed first.
     */
    override fun toString(): String = "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
}
