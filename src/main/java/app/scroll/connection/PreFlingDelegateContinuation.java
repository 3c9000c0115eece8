/*
 * Continuation that resumes DefaultNestedScrollCallback.onPreFling_QWom1Mo. invokeSuspend stores
 * the result, sets the sign bit of labelState, and re-enters with a zero argument and itself. L$0
 * and J$0 are not touched in this class.
 */
package app.scroll.connection;

import kotlin.coroutines.Continuation;
import T7.ContinuationImpl;

public final class PreFlingDelegateContinuation extends ContinuationImpl {
    public DefaultNestedScrollCallback L$0;
    public long J$0;
    public Object result;
    public int labelState;
    public final DefaultNestedScrollCallback owner;

    public PreFlingDelegateContinuation(DefaultNestedScrollCallback defaultNestedScrollCallback, Continuation completion) {
        super(completion);
        this.owner = defaultNestedScrollCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.onPreFling_QWom1Mo(0L, this);
    }
}
