/*
 * Continuation that resumes NestedScrollDelegate.postFling. invokeSuspend stores the result, sets
 * the sign bit of labelState, and calls postFling again with zero offsets and itself.
 */
package app.scroll.connection;

import kotlin.coroutines.Continuation;
import T7.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final NestedScrollDelegate owner;

    public PostFlingContinuation(NestedScrollDelegate nestedScrollDelegate, Continuation completion) {
        super(completion);
        this.owner = nestedScrollDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.postFling(0L, 0L, this);
    }
}
