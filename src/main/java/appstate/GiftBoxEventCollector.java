/*
 * Feeds flow values into a HelpViewModel in one of two ways chosen by caseIndex. With index 0 each
 * value is taken as a GiftBoxState and stored in the view model's gift-box state. Any other index
 * takes values as WebSocketEvent and, for a GiftBoxAddedEvent, launches a GiftBoxAddedJob in the
 * view model's scope; other events are dropped.
 */
package appstate;

import com.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent;
import com.pelrenor.data.network.websocket.dto.WebSocketEvent;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class GiftBoxEventCollector
        implements FlowCollector {
    public final int caseIndex;
    public final HelpViewModel viewModel;

    public GiftBoxEventCollector(HelpViewModel helpViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = helpViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Only 0 has its own case; any other index, such as 1, falls through to the event branch
        // below.
        switch (this.caseIndex) {
            case 0: {
                GiftBoxState giftBoxState = (GiftBoxState) object;
                this.viewModel.getGiftBoxState().setValue(giftBoxState);
                return Unit.INSTANCE;
            }
        }
        HelpViewModel helpViewModel = this.viewModel;
        WebSocketEvent webSocketEvent = (WebSocketEvent) object;
        if (webSocketEvent instanceof GiftBoxAddedEvent) {
            helpViewModel.getClass();
            // Launching instead of running inline lets emit return at once, and the job ends with
            // the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(helpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftBoxAddedJob(helpViewModel));
        }
        return Unit.INSTANCE;
    }
}
