/*
 * Continuation for PreferenceKeys.invokeSuspendBlock: on resume it keeps the result in collector,
 * sets bit 31 of labelA and calls back into that method with a null block and itself, returning
 * what that call returns.
 */
package app.integration;

import app.coroutines.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PairContinuation extends ContinuationImpl {
    public PreferenceKeys owner;
    public Function2 block;
    public Collection items;
    public Iterator iterator;
    public Object collector;
    /**
     * Fixed at construction and used as the receiver on every resume.
     */
    public final PreferenceKeys Collector;
    public Object collection;
    public int labelA;


    public PairContinuation(final PreferenceKeys preferenceKeys, final Continuation continuation) {
        super(continuation);
        this.Collector = preferenceKeys;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.collector = obj;
        // Keeps the lower bits, so labelA 1 becomes 0x80000001.
        this.labelA |= Integer.MIN_VALUE;
        return this.Collector.invokeSuspendBlock(null, this);
    }
}
