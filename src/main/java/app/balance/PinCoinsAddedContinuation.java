package app.balance;

import com.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ProfileSyncManager.updatePinCoins; owner is the instance whose updatePinCoins
 * is re-entered.
 */
public final class PinCoinsAddedContinuation extends ContinuationImpl {
    public PinCoinsAddedEvent event;
    public Object result;
    public ProfileSyncManager store;
    public final ProfileSyncManager owner;
    public int label;

    public PinCoinsAddedContinuation(ProfileSyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the next updatePinCoins call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updatePinCoins(null, this);
    }
}
