/*
 * A no-argument function over a transition whose result depends on kind. Kind 0 reports whether
 * both the current and the target state are PostExit. Any other kind returns the longest duration
 * in nanoseconds across the transition's animations and child transitions.
 */
package app.ui2

import app.events.TransitionState
import kotlin.Function0

class ActiveStateLambda(
    val state: TransitionState,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (state.currentState() == EnterExitState.PostExit && state.targetState.value == EnterExitState.PostExit)
            else -> {
                // Longest duration over all animations and child transitions.
                val h = state.animations
                // Starts at 0, so a transition with no animations and no children yields 0.
                var l = 0L
                for (i in 0 until h.size) {
                    l = maxOf(l, h[i].animation().durationNanos)
                }
                val i1 = state.transitions
                for (i in 0 until i1.size) {
                    l = maxOf(l, (i1[i].totalDuration.value as Number).toLong())
                }
                l
            }
        }
    }
}
