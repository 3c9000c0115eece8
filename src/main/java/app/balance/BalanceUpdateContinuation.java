package app.balance;

import com.pelrenor.data.network.websocket.dto.BalanceUpdateEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ProfileSyncManager.updateBalanceFromEvent; owner is the instance whose
 * updateBalanceFromEvent is re-entered.
 */
public final class BalanceUpdateContinuation extends ContinuationImpl {
    public BalanceUpdateEvent event;
    public Object result;
    public ProfileSyncManager store;
    public final ProfileSyncManager owner;
    public int label;

    public BalanceUpdateContinuation(ProfileSyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the next updateBalanceFromEvent call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateBalanceFromEvent(null, this);
    }
}
