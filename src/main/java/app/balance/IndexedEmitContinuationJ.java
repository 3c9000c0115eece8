/*
 * Resume state for a suspended PreferenceFlowMapper.emit call. invokeSuspend keeps the resumed
 * value in result and re-enters emit on collector with this object.
 */
package app.balance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedEmitContinuationJ extends ContinuationImpl {
    public final PreferenceFlowMapper collector;
    public Object result;
    public int label;

    public IndexedEmitContinuationJ(PreferenceFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, the re-entered emit runs as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
