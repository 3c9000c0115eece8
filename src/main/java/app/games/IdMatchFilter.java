package app.games;

import N7.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import T7.SuspendLambda;
import S7.CoroutineSingletons;

/**
 * Predicate over one GameItem that yields true for every game whose id is not targetId.
 */
public final class IdMatchFilter extends SuspendLambda implements Function2 {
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
        ResultUtils.throwOnFailure(obj);
        Long feature = ((GameItem) this.element).game.getId();
        // A game with a null id also yields true; only an exact id match yields false.
        return Boolean.valueOf(feature == null || feature.longValue() != this.targetId);
    }
}
