/*
 * Suspend predicate over a GameItem that is true when the item's game does not carry targetId.
 * create copies targetId into a fresh instance that holds the item, and invoke runs that instance
 * at once; it never suspends.
 */
package app.games;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IdMatchFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object element;
    public final long targetId;

    public IdMatchFilter(long targetId, Continuation continuation) {
        super(2, continuation);
        this.targetId = targetId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IdMatchFilter filter = new IdMatchFilter(this.targetId, continuation);
        filter.element = obj;
        return filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IdMatchFilter) create((GameItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value is a failed Result.
        ResultKt.throwOnFailure(obj);
        Long feature = ((GameItem) this.element).getGame().getId();
        // With targetId 5, id 5 gives false, while id 7 or a null id gives true.
        return Boolean.valueOf(feature == null || feature.longValue() != this.targetId);
    }
}
