/*
 * Edit block for a preferences store that sets ProfileSyncManager.alreadyRegisteredKey to true.
 * create binds a MutablePreferences to a fresh instance, and invoke runs that instance at once,
 * returning Unit.
 */
package app.balance;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutTrueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;

    /**
     * arity is handed through to SuspendLambda; the copies made by create always use 2.
     */
    public PutTrueAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        PutTrueAction putTrueAction = new PutTrueAction(2, continuation);
        putTrueAction.store = store;
        return putTrueAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast fails.
        return ((PutTrueAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so the flag is not set.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ProfileSyncManager.alreadyRegisteredKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
