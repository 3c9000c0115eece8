/*
 * Three-argument suspend lambda that merges a progress number and a loading flag into an
 * UpdateViewState. invoke stores the two values in a fresh instance and runs invokeSuspend
 * straight away, so the result is returned with no suspension.
 */
package app.update;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class UpdateViewStateCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public float F$0;
    public boolean Z$0;

    public UpdateViewStateCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object flag, Object completion) {
        // value must be a Number, so a Double is narrowed to float. flag must be a non-null
        // Boolean, or unboxing throws.
        float progress = ((Number) value).floatValue();
        boolean loading = (Boolean) flag;
        UpdateViewStateCollector updateViewStateCollector = new UpdateViewStateCollector(3, (Continuation) completion);
        updateViewStateCollector.F$0 = progress;
        updateViewStateCollector.Z$0 = loading;
        return updateViewStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The constructor takes loading first, then progress.
        return new UpdateViewState(this.Z$0, this.F$0);
    }
}
