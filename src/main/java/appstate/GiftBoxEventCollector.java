package appstate;

import com.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent;
import com.pelrenor.data.network.websocket.dto.WebSocketEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GiftBoxEventCollector
        implements t9.l_2 {
    public final int caseIndex;
    public final HelpViewModel viewModel;

    public GiftBoxEventCollector(HelpViewModel helpViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = helpViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Case 0 expects GiftBoxState values; any other index treats each value as a
        // WebSocketEvent.
        switch (this.caseIndex) {
            case 0: {
                GiftBoxState giftBoxState = (GiftBoxState) object;
                this.viewModel.giftBoxState.k(giftBoxState);
                return Unit.a;
            }
        }
        HelpViewModel helpViewModel = this.viewModel;
        WebSocketEvent webSocketEvent = (WebSocketEvent) object;
        // Other event types are ignored.
        if (webSocketEvent instanceof GiftBoxAddedEvent) {
            helpViewModel.getClass();
            a7.j_2.K4(V3.g_2.Y1(helpViewModel), null, null, new GiftBoxAddedJob(helpViewModel, null), 3);
        }
        return Unit.a;
    }
}
