/*
 * Edit block for a preferences store that writes a single number as text. create binds a
 * MutablePreferences to a copy carrying the same value, and invoke runs that copy at once,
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

/**
 * Suspend edit block that stores value, as the text its String key holds, under
 * ProfileSyncManager.emailSentTimestampKey.
 */
public final class PutLongAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as a long but written in decimal form; for example, 42 is stored as "42" and -5 as
     * "-5", so readers must parse it back.
     */
    public final long value;
    public Object store;

    public PutLongAction(long value, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes: the store and the continuation.
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        PutLongAction invokeSuspendWrapper = new PutLongAction(this.value, continuation);
        invokeSuspendWrapper.store = store;
        return invokeSuspendWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a MutablePreferences, or the cast fails.
        return ((PutLongAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so no value is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ProfileSyncManager.emailSentTimestampKey, String.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
