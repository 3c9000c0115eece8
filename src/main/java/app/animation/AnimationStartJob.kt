/*
 * Starts playback on a MarketingActionsNavigation by writing the iteration, count, direction,
 * speed, value, progress and frame-rate settings into the owner's state. A null instance stops at
 * once, and an infinite speed jumps straight to the end progress and the final iteration.
 * Otherwise isPlayingState is set true and an AnimationLoopJob runs in a context chosen by
 * cancelMode. Every way out after that point, normal or by exception, calls setPlaying with false.
 */
package app.animation

import async.SuspendBlock
import contexts.ContextChecks
import app.ui.list.AppScreens
import jobs.UncancellableContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import markers.SuspendMarker
import model.AnimationValue
import results.ResultUtils

/**
 * Applies the animation settings to [owner] and runs the frame loop; playback is marked stopped when it ends.
 */
class AnimationStartJob(
    val owner: MarketingActionsNavigation,
    val iteration: Int,
    val iterations: Int,
    val reverse: Boolean,
    val speed: Float,
    val instance: AnimationValue?,
    val progress: Float,
    val fixedFrameRate: Boolean,
    val resume: Boolean,
    val cancelMode: CancelMode,
    continuation: Continuation<*>?,
) : SuspendBlock(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 before the first run, 1 while the frame loop is pending.
     */
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Any?> {
        return AnimationStartJob(
            owner, iteration, iterations, reverse, speed, instance, progress, fixedFrameRate, resume, cancelMode,
            completion,
        )
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<*>) as AnimationStartJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failure delivered on resume still clears playing before it propagates.
            try {
                ResultUtils.rethrowFailure(result)
            } catch (throwable: Throwable) {
                MarketingActionsNavigation.setPlaying(owner, false)
                throw throwable
            }
        } else {
            ResultUtils.rethrowFailure(result)
            owner.setIteration(iteration)
            owner.iterationsState.value = iterations
            owner.reverseState.value = reverse
            owner.speedState.value = speed
            // clipState is cleared on every start.
            owner.clipState.value = null
            owner.valueState.value = instance
            owner.setProgress(progress)
            owner.frameRateState.value = fixedFrameRate
            // lastFrameState is reset to Long.MIN_VALUE unless this start is a resume.
            if (!resume) {
                owner.lastFrameState.value = Long.MIN_VALUE
            }
            val playingState = owner.isPlayingState
            if (instance == null) {
                playingState.value = false
                return Unit
            }
            // This covers both positive and negative infinity: no frames run, and the iteration is
            // set to iterations.
            if (speed.isInfinite()) {
                owner.setProgress(owner.endProgress())
                playingState.value = false
                owner.setIteration(iterations)
                return Unit
            }
            playingState.value = true
            try {
                // With FINISH_ITERATION the loop runs in UncancellableContext, so cancellation
                // does not cut it off; the loop itself ends the iteration by watching job.
                val workContext: CoroutineContext = when (cancelMode) {
                    CancelMode.IMMEDIATELY -> kotlin.coroutines.i_2.d
                    CancelMode.FINISH_ITERATION -> UncancellableContext.instance
                }
                // This coroutine's Job becomes the loop's predicate.
                val job = ContextChecks.jobOf(context)
                // The total count goes in as start and the current iteration as end.
                val loopJob = AnimationLoopJob(cancelMode, job, iterations, iteration, owner, null)
                label = 1
                if (AppScreens.runInContext(this, workContext, loopJob) === suspended) {
                    return suspended
                }
            } catch (throwable: Throwable) {
                MarketingActionsNavigation.setPlaying(owner, false)
                throw throwable
            }
        }
        try {
            // Reached when the loop completes or resumes; if this coroutine was cancelled
            // meanwhile, the cancellation is thrown here, with playing cleared first.
            ContextChecks.ensureActive(context)
        } catch (throwable: Throwable) {
            MarketingActionsNavigation.setPlaying(owner, false)
            throw throwable
        }
        MarketingActionsNavigation.setPlaying(owner, false)
        return Unit
    }
}
