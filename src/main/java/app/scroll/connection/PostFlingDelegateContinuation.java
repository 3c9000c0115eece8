/*
 * Continuation that resumes DefaultNestedScrollCallback.onPostFling_RZ2iAVY. invokeSuspend stores
 * the result, sets the sign bit of labelState, and re-enters with zero arguments and itself. J$0,
 * J$1 and L$0 are not touched in this class.
 */
package app.scroll.connection;

import kotlin.coroutines.Continuation;
import T7.ContinuationImpl;

public final class PostFlingDelegateContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public DefaultNestedScrollCallback L$0;
    public Object result;
    public int labelState;
    public final DefaultNestedScrollCallback owner;

    public PostFlingDelegateContinuation(DefaultNestedScrollCallback defaultNestedScrollCallback, Continuation completion) {
        super(completion);
        this.owner = defaultNestedScrollCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
