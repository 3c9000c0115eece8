/*
 * A suspend lambda that collects a flow built around a scroll state and hands each emission to a
 * RangeCollector holding the same four captured values. create copies the captured values into a
 * fresh instance bound to a new continuation, invoke runs that copy, and invokeSuspend is a
 * two-state machine driven by label.
 */
package app.game.ui

import app.async.CoroutineScope
import app.coroutines.CoroutineSingletons
import app.coroutines.jvm.SuspendLambda
import app.result.ResultUtils
import app.ui.list.AppScreens
import app.lambdas.ScrollState
import kotlin.coroutines.Continuation

class RangeCollectLambda(
    val notificationState: ScrollState,
    val cinemaHallState: Function1<*, *>,
    val cinemaHallUiManager: BonusPresenter,
    val cinemaHallLauncher: IntRange?,
    intRange: Continuation<*>?,
) : SuspendLambda(2, intRange), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Resume point: 0 before collecting and 1 once collection has started; any other value is
     * rejected in invokeSuspend.
     */
    var label = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return RangeCollectLambda(
            notificationState,
            cinemaHallState,
            cinemaHallUiManager,
            cinemaHallLauncher,
            continuation,
        )
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(scope, continuation) as RangeCollectLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any): Any {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                ResultUtils.throwOnFailure(`$result`)
                // label is advanced before collect, so if collect suspends and the coroutine later
                // resumes, execution lands in case 1 instead of starting collection again.
                this.label = 1
                val offset = ScrollDefaults.offset
                val flow = AppScreens.flowOf(ScrollStateHolder(this.notificationState, 0))
                val launchCollector = RangeCollector(
                    this.notificationState,
                    this.cinemaHallState,
                    this.cinemaHallUiManager,
                    this.cinemaHallLauncher,
                    0,
                )
                val result = flow.collect(launchCollector, this)
                // A suspended collect passes the suspension marker up to the caller; a collect
                // that finishes at once returns Unit directly.
                if (result == coroutineSingletons) {
                    return coroutineSingletons
                }
                return Unit
            }
            1 -> {
                // Reached when the coroutine resumes after the suspended collect: a failed result
                // is rethrown, otherwise the lambda ends with Unit.
                ResultUtils.throwOnFailure(`$result`)
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
