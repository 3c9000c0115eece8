/*
 * Runs fling animations frame by frame. Each frame scrolls by the change since the last frame,
 * adds what was consumed to lastValue and reports that amount to onDelta. The animation is
 * cancelled once the scroller takes more than 0.5 less than it was asked for. Both functions
 * return initialVelocity minus the consumed total, together with an animation state.
 */
package ui.motion

import app.compose.ScrollScope
import app.events.AnimationState
import app.events.DecayAnimationSpec
import app.events.FlingTarget
import app.events.animateDecay
import app.events.animateTo
import app.events.copy
import kotlin.math.abs

suspend fun animateFling(
    scrollScope: ScrollScope,
    initialVelocity: Float,
    animationState: AnimationState,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    onDelta: CommonMarketingEntity,
): EntityMarketingEntity {
    var lastValue = 0f
    val canContinue = animationState.velocity != 0f

    animationState.animateDecay(decayAnimationSpec, canContinue) {
        // A step never carries lastValue past initialVelocity; for example, with initialVelocity
        // 100 and lastValue 90, a frame value of 120 scrolls only 10.
        val travel = (value - lastValue).limitToDirection(initialVelocity - lastValue)
        val consumed = scrollScope.scrollBy(travel)
        lastValue += consumed
        onDelta(consumed)
        if (abs(travel - consumed) > 0.5f) {
            cancelAnimation()
        }
    }
    // For example, initialVelocity 100 with 70 consumed returns 30.
    val drag = initialVelocity - lastValue
    return EntityMarketingEntity(drag, animationState)
}

suspend fun animateFlingWithTarget(
    scrollScope: ScrollScope,
    initialVelocity: Float,
    targetDistance: Float,
    animationState: AnimationState,
    flingTarget: FlingTarget,
    onDelta: CommonMarketingEntity,
): EntityMarketingEntity {
    var lastValue = 0f
    val originalVelocity = animationState.velocity
    val canContinue = animationState.velocity != 0f

    animationState.animateTo(
        initialVelocity,
        flingTarget,
        canContinue,
    ) {
        // Frame values beyond targetDistance are clamped, and the clamp also cancels the animation
        // below, so no frame scrolls past targetDistance.
        val clampedValue = value.limitToDirection(targetDistance)
        val travel = clampedValue - lastValue
        val consumed = scrollScope.scrollBy(travel)
        lastValue += consumed
        onDelta(consumed)
        if (abs(travel - consumed) > 0.5f || clampedValue != value) {
            cancelAnimation()
        }
    }
    // The final velocity is kept on the original velocity's side of zero; an original velocity of
    // 0 yields 0.
    val newVelocity = animationState.velocity.limitToDirection(originalVelocity)
    val drag = initialVelocity - lastValue
    return EntityMarketingEntity(drag, animationState.copy(velocity = newVelocity))
}

@JvmField
val MAX_VELOCITY = 400f

/** Keeps the value from passing [direction] on its side of zero; zero when [direction] is zero. */
fun Float.limitToDirection(direction: Float): Float =
    when {
        direction == 0f -> 0f
        // For example, with direction 50 a value of 70 becomes 50, while 30 and -10 pass
        // unchanged.
        direction > 0f -> coerceAtMost(direction)
        else -> coerceAtLeast(direction)
    }
