/*
 * Edit block for a preferences store that writes one boolean flag. create copies isSecondaryGeo
 * into a new instance bound to the given MutablePreferences, and invoke runs that instance at
 * once, returning Unit.
 */
package app.balance;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend edit block that passes isSecondaryGeo to c under ProfileSyncManager.showBalanceInToolbarKey.
 */
public final class PutBooleanRAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied unchanged into each instance create makes, so every run writes the value given at
     * construction.
     */
    public final boolean isSecondaryGeo;
    public Object store;

    public PutBooleanRAction(boolean isSecondaryGeo, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes: the store and the continuation.
        super(2, continuation);
        this.isSecondaryGeo = isSecondaryGeo;
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        PutBooleanRAction invokeSuspendWrapper = new PutBooleanRAction(this.isSecondaryGeo, continuation);
        invokeSuspendWrapper.store = store;
        return invokeSuspendWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast fails.
        return ((PutBooleanRAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so no value is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ProfileSyncManager.showBalanceInToolbarKey, this.isSecondaryGeo);
        return Unit.INSTANCE;
    }
}
