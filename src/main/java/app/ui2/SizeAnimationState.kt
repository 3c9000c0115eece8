package app.ui2

import runtime.MutableFloatState

/**
 * This holds the enter and exit specs, the expand fraction as float state, and a replaceable
 * direction holder that starts at DEFAULT.
 */
class SizeAnimationState(
    enter: EnterSpec,
    exit: ExitSpec,
    expandFraction: Float,
    defaultsMask: Int,
) {
    @JvmField val enter: EnterSpec
    @JvmField val exit: ExitSpec
    @JvmField val expandFraction: MutableFloatState
    @JvmField var transitionState: DirectionHolder

    init {
        val initialState = DirectionHolder(TransitionDirection.DEFAULT, true)
        // Bit 4 of the mask means the fraction was not given and starts at zero.
        val fraction = if ((defaultsMask and 4) != 0) 0.0f else expandFraction
        this.enter = enter
        this.exit = exit
        // A mask of 4 with an expandFraction of 0.7 stores 0.0, while a mask of 0 stores 0.7.
        this.expandFraction = kotlin.jvm.internal.p_2.r(fraction)
        transitionState = initialState
    }
}
