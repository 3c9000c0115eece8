/*
 * Edit block for a preferences store that writes isPartialGeoRestricted under
 * ProfileSyncManager.geoPartialRestrictedKey. create binds a MutablePreferences to a copy carrying
 * the same flag, and invoke runs that copy at once.
 */
package app.balance;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutBooleanQAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied unchanged into each instance that create makes, so every run writes the value given
     * at construction.
     */
    public final boolean isPartialGeoRestricted;
    public Object store;

    public PutBooleanQAction(boolean isPartialGeoRestricted, Continuation continuation) {
        super(2, continuation);
        this.isPartialGeoRestricted = isPartialGeoRestricted;
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        PutBooleanQAction invokeSuspendWrapper = new PutBooleanQAction(this.isPartialGeoRestricted, continuation);
        invokeSuspendWrapper.store = store;
        return invokeSuspendWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast fails.
        return ((PutBooleanQAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so no value is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ProfileSyncManager.geoPartialRestrictedKey, this.isPartialGeoRestricted);
        return Unit.INSTANCE;
    }
}
