/*
 * Continuation that resumes GamesPagingSource.load. invokeSuspend stores the result, sets the sign
 * bit of labelState, and calls load again with a null first argument and itself. L$0 and I$0 are
 * not read or written in this class.
 */
package app.games;

import kotlin.coroutines.Continuation;
import T7.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public GamesPagingSource L$0;
    public int I$0;
    public Object result;
    public int labelState;
    public final GamesPagingSource owner;

    public StateContinuation(GamesPagingSource pagingSource, Continuation completion) {
        super(completion);
        this.owner = pagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
