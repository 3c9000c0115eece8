/*
 * Edit block for a preferences store that writes authTokenOrNull under
 * ProfileSyncManager.authTokenKey. create binds a MutablePreferences to a copy carrying the same
 * string, and invoke runs that copy at once, returning Unit.
 */
package app.balance;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; it is handed to set as it is, with no check here.
     */
    public final String authTokenOrNull;
    public Object store;

    public PutStringAction(String authTokenOrNull, Continuation continuation) {
        super(2, continuation);
        this.authTokenOrNull = authTokenOrNull;
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        PutStringAction invokeSuspendWrapper = new PutStringAction(this.authTokenOrNull, continuation);
        invokeSuspendWrapper.store = store;
        return invokeSuspendWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast fails.
        return ((PutStringAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so no value is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ProfileSyncManager.authTokenKey, this.authTokenOrNull);
        return Unit.INSTANCE;
    }
}
