/*
 * Resume point for IndexedCollector.collect: each invokeSuspend saves the incoming result in
 * collector, sets the label's top bit and re-enters collect with a null first argument and this
 * object.
 */
package app.integration;

import app.coroutines.ContinuationImpl;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;

public final class IndexedContinuation extends ContinuationImpl {
    public int label;
    public Object collector;
    public IndexedValue collection;
    public final IndexedCollector Collector;
    public IndexedCollector Function2;


    public IndexedContinuation(final IndexedCollector indexedCollector, Continuation continuation) {
        super(continuation);
        this.Collector = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object collector) {
        collector = (this.collector = collector);
        // Bit 31 is set while the lower bits are kept, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.Collector.collect(null, this);
    }
}
