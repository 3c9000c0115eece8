/*
 * Edit block for a preferences store that empties the MutablePreferences it is bound to. create
 * binds the store to a fresh instance, and invoke runs that instance straight away.
 */
package app.balance;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;

    /**
     * arity is handed through to SuspendLambda; the copies made by create always use 2, the number
     * of arguments invoke takes.
     */
    public ClearPreferencesAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        ClearPreferencesAction invokeSuspendWrapper = new ClearPreferencesAction(2, continuation);
        invokeSuspendWrapper.store = store;
        return invokeSuspendWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast throws.
        return ((ClearPreferencesAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, and then nothing is cleared.
        ResultKt.throwOnFailure(result);
        MutablePreferences store = (MutablePreferences) this.store;
        // Every entry of the store is dropped.
        store.clear();
        return Unit.INSTANCE;
    }
}
