/*
 * Resolves, for one enter/exit pair, either the animation spec for a transition segment or the
 * target value for a visibility phase. invoke routes by variant: even variants take a
 * TransitionSet and call animationSpecFor, and odd ones take a VisibilityPhase and call
 * targetValue. Both methods choose between fade and scale data by variant and fall back to a
 * default when the chosen entry is absent.
 */
package app.ui2

import androidx.compose.animation.b_2
import errors.UnmatchedBranchException
import kotlin.jvm.internal.Lambda
import transition.AnimationSpec
import app.events.TransitionSet

// Variants 0 and 1 resolve the fade spec and alpha, variants 2 and 3 the scale spec and factor.
class EnterExitSpecSelector(
    enter: EnterSpec,
    exit: ExitSpec,
    variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val variant: Int = variant
    @JvmField val enter: EnterSpec = enter
    @JvmField val exit: ExitSpec = exit

    /**
     * Starts at 1.0 and replaces it only when the phase's entry exists. Ordinal 0 reads the enter
     * data, ordinal 2 reads the exit data, ordinal 1 keeps 1.0, and any other ordinal throws. For
     * example, with an exit fade alpha of 0.3 under variant 1, ordinal 2 gives 0.3 and ordinal 1
     * gives 1.0.
     */
    fun targetValue(state: VisibilityPhase): Float {
        var value = 1.0f
        when (variant) {
            1 -> {
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw UnmatchedBranchException(0)
                        }
                        val fade = exit.data.fade
                        if (fade != null) {
                            value = fade.alpha
                        }
                    }
                } else {
                    val fade = enter.data.fade
                    if (fade != null) {
                        value = fade.alpha
                    }
                }
            }
            else -> {
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw UnmatchedBranchException(0)
                        }
                        val scale = exit.data.scale
                        if (scale != null) {
                            value = scale.factor
                        }
                    }
                } else {
                    val scale = enter.data.scale
                    if (scale != null) {
                        value = scale.factor
                    }
                }
            }
        }
        return value
    }

    fun animationSpecFor(segment: TransitionSet): AnimationSpec {
        val postExit = VisibilityPhase.PostExit
        val visible = VisibilityPhase.Visible
        val preEnter = VisibilityPhase.PreEnter
        return when (variant) {
            // Only the PreEnter-to-Visible and Visible-to-PostExit segments look up a spec. Any
            // other segment, or a missing fade entry, falls back to b_2.b.
            0 -> if (segment.matches(preEnter, visible)) {
                enter.data.fade?.animationSpec ?: b_2.b
            } else if (segment.matches(visible, postExit)) {
                exit.data.fade?.animationSpec ?: b_2.b
            } else {
                b_2.b
            }
            else -> if (segment.matches(preEnter, visible)) {
                enter.data.scale?.animationSpec ?: b_2.b
            } else if (segment.matches(visible, postExit)) {
                exit.data.scale?.animationSpec ?: b_2.b
            } else {
                b_2.b
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> animationSpecFor(p1 as TransitionSet)
            1 -> targetValue(p1 as VisibilityPhase)
            2 -> animationSpecFor(p1 as TransitionSet)
            else -> targetValue(p1 as VisibilityPhase)
        }
    }
}
