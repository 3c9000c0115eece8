/*
 * A suspend predicate over IndexedValue: invoke makes a fresh instance bound to the argument and
 * runs its body at once, and the body answers whether that bound value is non-null. The body never
 * suspends, so the result is a boxed Boolean.
 */
package app.integration;

import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.result.ResultUtils;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IndexedFilterLambda extends SuspendLambda implements Function2 {
    public Object value;

    public IndexedFilterLambda(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Arity 2 matches Function2; each call gets its own instance, so separate calls never
        // share value.
        final IndexedFilterLambda indexedFilterLambda = new IndexedFilterLambda(2, continuation);
        indexedFilterLambda.value = value;
        return indexedFilterLambda;
    }

    @Override
    public final Object invoke(final Object indexedValue, final Object continuation) {
        // A non-IndexedValue argument fails the cast with ClassCastException before the body runs.
        return ((IndexedFilterLambda) this.create((IndexedValue) indexedValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called with Unit.INSTANCE from invoke; the filter result does not depend on this
        // argument.
        ResultUtils.throwOnFailure(o);
        // True for any bound IndexedValue, false only when invoke was given null.
        return ((IndexedValue) this.value) != null;
    }
}
