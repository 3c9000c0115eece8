/*
 * Suspend block that, when run with a CoroutineScope, resets its timer and returns Unit without
 * suspending. create builds a fresh instance bound to the same TimerHolder, and invoke runs it
 * immediately. The scope argument plays no part.
 */
package app.games;

import N.CountdownTimer;
import N.TimerHolder;
import N7.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import q9.CoroutineScope;
import T7.SuspendLambda;
import S7.CoroutineSingletons;

public final class TimerResetContinuation extends SuspendLambda implements Function2 {
    public final TimerHolder timer;

    public TimerResetContinuation(TimerHolder timer, Continuation continuation) {
        super(2, continuation);
        this.timer = timer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimerResetContinuation(this.timer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerResetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ((CountdownTimer) this.timer).reset(-1L);
        return Unit.INSTANCE;
    }
}
