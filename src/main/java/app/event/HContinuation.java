/*
 * Continuation for a suspended NotificationStub.notifyDelivered call: keeps its state label and
 * resumed value, and on resumption re-enters that method, passing itself.
 */
package app.event;

import kotlin.coroutines.Continuation;

public final class HContinuation extends coroutines.ContinuationBase {
    public int label;
    public final NotificationStub owner;
    public Object result;

    public HContinuation(NotificationStub notificationStub, Continuation continuation) {
        super(continuation);
        owner = notificationStub;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        // The sign bit marks this as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.notifyDelivered(null, null, this);
    }
}
