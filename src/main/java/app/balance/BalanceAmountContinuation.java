/*
 * Resume state for a suspended ProfileSyncManager.saveBalanceAmount call. Its fields hold the
 * call's values while it waits, and invokeSuspend re-enters saveBalanceAmount on owner with this
 * object.
 */
package app.balance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by ProfileSyncManager.saveBalanceAmount.
 */
public final class BalanceAmountContinuation extends ContinuationImpl {
    public Object result;
    public Integer amount;
    public ProfileSyncManager store;
    public final ProfileSyncManager owner;
    public int label;

    public BalanceAmountContinuation(ProfileSyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entered call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveBalanceAmount(null, this);
    }
}
