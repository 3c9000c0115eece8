/*
 * Collects the view model's event flow and passes each event to a StateEventHandler, which is
 * built once per collect call.
 */
package app.home

import app.ui.compose.ModifierChain
import androidx.compose.runtime.MutableState
import com.pelrenor.uikit.views.modal.AppModalData
import kotlinx.coroutines.flow.collectLatest

class EventCollector2(
    private val viewModel: MainScreenViewModel,
    private val stateHolder: StatusHelper,
    private val onDismiss: (() -> Unit)?, 
    private val handler: ModifierChain,
    private val state: MutableState<AppModalData?>,
    ) {
    suspend fun collect() {
        val eventHandler = StateEventHandler(
            viewModel = viewModel,
            stateHolder = stateHolder,
            onDismiss = onDismiss,
            handler = handler, 
            state = state,
            )

        // collectLatest cancels a handleEvent that is still running when a newer event arrives.
        // collect suspends until the flow completes or its coroutine is cancelled.
        viewModel.eventFlow.collectLatest {
            eventHandler.handleEvent(it)
        }
    }

}
