/*
 * Suspension state for a call into CasinoNavigationHost.invokeSuspendBlock: on resume it stores
 * the result in Function2 and re-enters that method with itself as the continuation. Apart from
 * Function2, labelA and Collector, the shown code does not touch the public fields.
 */
package app.integration;

import app.coroutines.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CollectContinuation extends ContinuationImpl {
    public Function2 block;
    public CasinoNavigationHost collection;
    public StateType stateType;
    public int collector;
    /**
     * Host whose invokeSuspendBlock is called again on every resume; fixed at construction.
     */
    public final CasinoNavigationHost Collector;
    public Object Function2;
    public Collection Function3;
    public int index;
    public Iterator iteratorA;
    public int labelA;
    public Iterator mutableIteratorA;
    public StateHolder mutableIteratorB;
    public List mutableStateFlow;
    public List result;
    public Object sharedFlowListener;
    public Collection target;

    public CollectContinuation(CasinoNavigationHost host, Continuation continuation) {
        super(continuation);
        this.Collector = host;
    }


    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object obj) {
        this.Function2 = obj;
        // Sets only bit 31 and keeps the lower bits, so a label of 2 becomes 0x80000002.
        this.labelA |= Integer.MIN_VALUE;
        // Passes null as the block and returns whatever the host returns.
        return this.Collector.invokeSuspendBlock(null, this);
    }
}
