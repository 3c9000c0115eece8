/*
 * Drives an animation frame loop for a MarketingActionsNavigation. Each pass hands a
 * PositionAction to a frame source and repeats while the frame outcome is true. A limit of
 * Int.MAX_VALUE uses InfiniteFrames.awaitFrame, and any other limit uses the frame clock found in
 * the coroutine context. Under CancelMode.FINISH_ITERATION the limit falls back to end once
 * predicate stops running.
 */
package app.animation

import async.SuspendBlock
import clocks.ClockLookup
import frames.InfiniteFrames
import jobs.TaskScope
import jobs.WorkHandle
import kotlin.coroutines.Continuation
import markers.SuspendMarker
import results.ResultUtils

/**
 * Advances the animation frame by frame until a frame reports that it is done.
 */
class AnimationLoopJob(
    val stage: CancelMode,
    val predicate: WorkHandle,
    val start: Int,
    val end: Int,
    val owner: MarketingActionsNavigation,
    continuation: Continuation<*>?,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first pass and 1 while waiting on a frame; a resumed false result ends the
     * loop, and true re-enters it.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return AnimationLoopJob(stage, predicate, start, end, owner, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as Continuation<*>) as AnimationLoopJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.rethrowFailure(result)
            if (!(result as Boolean)) {
                return Unit
            }
        } else {
            ResultUtils.rethrowFailure(result)
        }
        var outcome: Any?
        do {
            // The limit is reset to start on every pass, so the running check is repeated for each
            // frame.
            var iterations = start
            when (stage) {
                CancelMode.FINISH_ITERATION -> {
                    // Once the caller is cancelled, only the current iteration is played to its end.
                    if (!predicate.isRunning()) {
                        // For example, with start 5 and end 2, frames are advanced with 2 instead
                        // of 5 once predicate stops running.
                        iterations = end
                    }
                }
                else -> {}
            }
            label = 1
            // Mode 0 and mode 1 actions advance the same way; only the frame source differs.
            if (iterations == Int.MAX_VALUE) {
                outcome = InfiniteFrames.awaitFrame(PositionAction(owner, iterations, 0), this)
            } else {
                val action = PositionAction(owner, iterations, 1)
                outcome = ClockLookup.fromContext(context).withFrame(action, this)
            }
            if (outcome === suspended) {
                return suspended
            }
        } while (outcome as Boolean)
        return Unit
    }
}
