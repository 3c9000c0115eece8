/*
 * Resume state for a suspended FlowMapper.emit call. invokeSuspend keeps the value it resumes with
 * in result and calls emit again on collector, passing this object.
 */
package app.balance;

import app.balance.flow.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
    public final FlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuationC(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks that emit call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
