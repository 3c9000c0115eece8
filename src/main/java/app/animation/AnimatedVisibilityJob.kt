/*
 * Handles a change of the enabled flag for a MarketingActionsNavigation animation as a two-step
 * coroutine state machine. When the animation is enabled while visibleState still reads false and
 * visible is true, a ProgressSnapJob first runs under the navigation's mutationLock. After that,
 * visibleState takes the new enabled value. When enabled, an AnimationStartJob then runs under the
 * same lock with the stored count, direction, fraction, animation and the current progress. label
 * records which of the two locked runs is pending, so a resume continues after the step that
 * suspended.
 */
package app.animation

import async.SuspendBlock
import jobs.TaskScope
import kotlin.coroutines.Continuation
import markers.SuspendMarker
import model.AnimationValue
import mutation.MutateBlock
import mutation.Priority
import results.ResultUtils
import scopes.ScopeRunner
import state.ValueHolder

/**
 * Reacts to a change of [enabled]: optionally snaps the progress first, then starts the animation.
 */
class AnimatedVisibilityJob(
    val enabled: Boolean,
    val visible: Boolean,
    val viewModel: MarketingActionType,
    val animation: AnimationValue?,
    val count: Int,
    val animate: Boolean,
    val fraction: Float,
    val onEnd: CancelMode,
    val flag: Boolean,
    val visibleState: ValueHolder,
    continuation: Continuation<*>?,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while the snap run is pending, 2 while the start run is pending;
     * any other value on resume throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Copies every constructor argument into a fresh instance bound to completion, so each
     * invocation starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return AnimatedVisibilityJob(
            enabled, visible, viewModel, animation, count, animate, fraction, onEnd, flag, visibleState, completion,
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as Continuation<*>) as AnimatedVisibilityJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val priority = Priority.Default
        // A resume at label 2 means the start run has finished and the job is done; a resume at
        // label 1 falls through to record enabled and launch the start run.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultUtils.rethrowFailure(result)
                return Unit
            }
            ResultUtils.rethrowFailure(result)
        } else {
            ResultUtils.rethrowFailure(result)
            // The snap step runs only when turning on while visibleState still reads false and the
            // content is visible; because visibleState is set to enabled afterwards, repeated
            // enables skip it.
            if (enabled && !(visibleState.value as Boolean) && visible) {
                label = 1
                val navigation = viewModel as MarketingActionsNavigation
                val currentValue = navigation.valueState.value as AnimationValue?
                val speed = (navigation.speedState.value as Number).toFloat()
                // target ends up 1 only for a negative speed, whatever currentValue is: speed -2
                // gives 1.0, speed 0.5 gives 0.0.
                var target = 1.0f
                if ((!(speed < 0.0f) || currentValue != null) && (currentValue == null || !(speed < 0.0f))) {
                    target = 0.0f
                }
                val snapValue = navigation.valueState.value as AnimationValue?
                val atTarget = target == (navigation.progressState.value as Number).toFloat()
                // The last flag is false when progress already equals target.
                val snapJob = ProgressSnapJob(navigation, snapValue, target, 1, !atTarget, null)
                var outcome = ScopeRunner.runScope(MutateBlock(priority, navigation.mutationLock, snapJob, null), this)
                if (outcome !== suspended) {
                    outcome = Unit
                }
                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                    return suspended
                }
            }
        }
        // Reached after the snap step, or directly when it was skipped, so visibleState mirrors
        // enabled from here on.
        visibleState.value = enabled
        if (!enabled) {
            return Unit
        }
        val navigation = viewModel as MarketingActionsNavigation
        val progress = (navigation.progressState.value as Number).toFloat()
        // Set before the call so a suspension resumes in the label 2 branch.
        label = 2
        val iteration = navigation.currentIteration()
        val startJob = AnimationStartJob(
            navigation, iteration, count, animate, fraction, animation, progress, flag, false, onEnd, null,
        )
        val outcome = ScopeRunner.runScope(MutateBlock(priority, navigation.mutationLock, startJob, null), this)
        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
            return suspended
        }
        return Unit
    }
}
