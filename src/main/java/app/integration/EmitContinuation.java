/*
 * Resume point for EmittingCollector.emit: stores the resumed value, flags the label's sign bit
 * and calls emit again with a null value and itself.
 */
package app.integration;

import app.coroutines.ContinuationImpl;
import app.flow.Collector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final EmittingCollector Collector;
    public Object value;
    public Collector downstream;

    public EmitContinuation(EmittingCollector emittingCollector, Continuation c) {
        super(c);
        this.Collector = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR with Integer.MIN_VALUE sets bit 31 only, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.Collector.emit(null, this);
    }
}
