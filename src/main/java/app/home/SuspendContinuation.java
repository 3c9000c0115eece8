/*
 * Resume state for MainScreenViewModel.handleWebSocketEvent: when the suspended call resumes,
 * invokeSuspend records the result and calls the handler again with this object as its
 * continuation.
 */
package app.home;

import com.pelrenor.data.network.websocket.dto.WebSocketEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final MainScreenViewModel viewModel;
    public Object result;
    public int label;
    public MainScreenViewModel savedViewModel;
    public WebSocketEvent event;

    public SuspendContinuation(MainScreenViewModel mainScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = mainScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, following the Kotlin state-machine
        // convention; the event argument is passed as null here.
        this.label |= Integer.MIN_VALUE;
        return MainScreenViewModel.handleWebSocketEvent(this.viewModel, null, this);
    }
}
