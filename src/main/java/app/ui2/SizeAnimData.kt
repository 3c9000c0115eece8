/*
 * Pairs a size transition state with a mutable start size, printed as AnimData.
 */
package app.ui2

import app.events.TransitionState
import app.unit.IntSize

internal data class SizeAnimData(
    val anim: TransitionState<IntSize>,
    var startSize: IntSize,
) {
    override fun toString(): String = "AnimData(anim=$anim, startSize=$startSize)"
}
