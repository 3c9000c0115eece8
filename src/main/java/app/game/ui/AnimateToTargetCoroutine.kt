/*
 * Suspending step that brings an animatable to a target value: it does nothing when the current
 * value already equals the target, sets the value directly when animate is false, and otherwise
 * hands off to m1_2.a with a starting interaction chosen from the current value.
 */
package app.game.ui

import K.E_2
import K.m1_2

class AnimateToTargetCoroutine(
    val animatable: q.d_2,
    val target: Float,
    val animate: Boolean,
    val elevation: E_2,
    val interaction: u.l_2,
) : suspend (q9.D_2) -> Unit {
    override suspend fun invoke(scope: q9.D_2) {
        val animatable = this.animatable
        val current = (animatable.e.getValue() as P0.e_2).d
        val target = this.target
        if (!P0.e_2.a(current, target)) {
            if (!animate) {
                animatable.e(P0.e_2(target))
            } else {
                // The value is checked against elevation.b, then d, then c, so the first match
                // wins if two of them are equal.
                val currentValue = (animatable.e.getValue() as P0.e_2).d
                val elevation = this.elevation
                // The interaction the current value belongs to, if any
                val from: u.l_2? = if (P0.e_2.a(currentValue, elevation.b)) {
                    u.q_2(e0.c_2.b)
                } else if (P0.e_2.a(currentValue, elevation.d)) {
                    u.i_2()
                } else if (P0.e_2.a(currentValue, elevation.c)) {
                    u.f_2()
                } else {
                    null
                }
                m1_2.a(animatable, target, from, this.interaction)
            }
        }
    }
}
