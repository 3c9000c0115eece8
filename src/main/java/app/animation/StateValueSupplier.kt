/*
 * Reads derived values from a MarketingActionsNavigation's state on each call. Mode 0 gives 0 or 1
 * from the value and speed, mode 1 gives the signed speed, and any other mode reports whether
 * playback sits at its end.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import model.AnimationValue

class StateValueSupplier(
    val owner: MarketingActionsNavigation,
    val mode: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    fun currentValue(): Float {
        return when (mode) {
            0 -> {
                // With no value the result is 0; otherwise it is 0 for a negative speed and 1 for
                // zero or a positive speed.
                val anim = owner.valueState.value as AnimationValue?
                var enterTransition = 0f
                if (anim != null) {
                    val scale = (owner.speedState.value as Number).toFloat()
                    if (scale < 0f) {
                        enterTransition = 0f
                    }
                    else {
                        enterTransition = 1f
                    }
                }
                enterTransition
            }
            else -> {
                val reverse = owner.reverseState.value as Boolean
                val speed = (owner.speedState.value as Number).toFloat()
                // Speed is negated only when reverse is on and the iteration is even: speed 1.5 at
                // iteration 2 gives -1.5, and at iteration 3 it gives 1.5.
                if (!reverse || owner.currentIteration() % 2 != 0) speed
                else -speed
            }
        }
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> currentValue()
            1 -> currentValue()
            else -> {
                // True only when the iteration equals iterationsState and progress equals
                // endProgress exactly.
                owner.currentIteration() == (owner.iterationsState.value as Number).toInt() &&
                    (owner.progressState.value as Number).toFloat() == owner.endProgress()
            }
        }
    }
}
