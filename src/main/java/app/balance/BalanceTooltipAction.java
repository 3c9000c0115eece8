/*
 * Edit block for a preferences store that records a BalanceTooltipState under
 * ProfileSyncManager.balanceInfoTooltipStateKey, as the state's ordinal held in a Long. Any state
 * other than VISIBLE is written directly, while a VISIBLE request first reads the stored value and
 * may leave it as it is. create binds a MutablePreferences to a fresh copy, and invoke runs that
 * copy at once, returning Unit.
 */
package app.balance;

import androidx.datastore.preferences.core.MutablePreferences;

import com.pelrenor.data.local.preferences.values.BalanceTooltipState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BalanceTooltipAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;
    public final BalanceTooltipState state;

    public BalanceTooltipAction(BalanceTooltipState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object store, Continuation continuation) {
        BalanceTooltipAction invokeSuspendWrapper = new BalanceTooltipAction(this.state, continuation);
        invokeSuspendWrapper.store = store;
        return invokeSuspendWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not a MutablePreferences fails this cast.
        return ((BalanceTooltipAction) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the store is read or written.
        ResultKt.throwOnFailure(result);
        MutablePreferences store = (MutablePreferences) this.store;
        if (this.state != BalanceTooltipState.VISIBLE) {
            store.set(ProfileSyncManager.balanceInfoTooltipStateKey, Long.valueOf(this.state.ordinal()));
        } else {
            // A tooltip already shown once is not made visible again; a missing value counts as HIDDEN.
            Long storedState = store.get(ProfileSyncManager.balanceInfoTooltipStateKey);
            if (storedState == null) {
                storedState = Long.valueOf(BalanceTooltipState.HIDDEN.ordinal());
            }
            // The stored Long is mapped back to a state by its index in the entries list, so a
            // number outside that list throws here. For example, a missing value becomes HIDDEN,
            // which is not SHOWED_ONCE, so it is overwritten with VISIBLE.
            if (BalanceTooltipState.getEntries().get(storedState.intValue()) != BalanceTooltipState.SHOWED_ONCE) {
                store.set(ProfileSyncManager.balanceInfoTooltipStateKey, Long.valueOf(BalanceTooltipState.VISIBLE.ordinal()));
            }
        }
        return Unit.INSTANCE;
    }
}
