/*
 * Edit block for a preferences store that writes tokenOrNull under ProfileSyncManager.fcmTokenKey.
 * create binds a MutablePreferences to a copy carrying the same string, and invoke runs that copy
 * at once, returning Unit.
 */
package app.balance;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutNamedStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; it is handed to set as it is, with no check here.
     */
    public final String tokenOrNull;
    public Object store;

    public PutNamedStringAction(String tokenOrNull, Continuation continuation) {
        super(2, continuation);
        this.tokenOrNull = tokenOrNull;
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        PutNamedStringAction invokeSuspendWrapper = new PutNamedStringAction(this.tokenOrNull, continuation);
        invokeSuspendWrapper.store = store;
        return invokeSuspendWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast fails.
        return ((PutNamedStringAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so no value is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ProfileSyncManager.fcmTokenKey, this.tokenOrNull);
        return Unit.INSTANCE;
    }
}
