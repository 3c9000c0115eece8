package app.balance;

import com.pelrenor.data.network.websocket.dto.PlayerUpdateEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ProfileSyncManager.updatePlayer; owner is the instance whose updatePlayer
 * is re-entered.
 */
public final class PlayerUpdateContinuation extends ContinuationImpl {
    public PlayerUpdateEvent event;
    public Object result;
    public ProfileSyncManager store;
    public final ProfileSyncManager owner;
    public int label;

    public PlayerUpdateContinuation(ProfileSyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the next updatePlayer call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updatePlayer(null, this);
    }
}
