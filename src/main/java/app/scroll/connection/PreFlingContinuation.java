/*
 * Continuation that resumes NestedScrollDelegate.preFling. invokeSuspend stores the result, sets
 * the sign bit of labelState, and calls preFling again with a zero argument and itself.
 */
package app.scroll.connection;

import kotlin.coroutines.Continuation;
import T7.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final NestedScrollDelegate owner;

    public PreFlingContinuation(NestedScrollDelegate nestedScrollDelegate, Continuation completion) {
        super(completion);
        this.owner = nestedScrollDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.preFling(0L, this);
    }
}
