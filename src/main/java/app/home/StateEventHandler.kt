/*
 * Applies navigation events to modal state. ShowModal clears the status helper, runs onDismiss,
 * stores the new modal data and shows it. ClearModal clears the data and removes the last entry
 * from the view model's modal stack.
 */
package app.home

import app.navigation.ShowModal
import app.navigation.ClearModal
import app.navigation.NavigationEvent
import app.ui.compose.ModifierChain
import androidx.compose.runtime.MutableState
import com.pelrenor.uikit.views.modal.AppModalData

class StateEventHandler(
    private val viewModel: MainScreenViewModel,
    private val stateHolder: StatusHelper,
    private val onDismiss: (() -> Unit)?, 
    private val handler: ModifierChain,
    private val state: MutableState<AppModalData?>,
    ) {
    suspend fun handleEvent(event: NavigationEvent) {
        when (event) {
            is ShowModal -> {
                stateHolder.clear()
                onDismiss?.invoke()
                // The data is set before handler.show(), so the overlay already has content when
                // the sheet opens.
                state.value = event.modalData
                handler.show()
            }

            is ClearModal -> {
                state.value = null
                // On an empty stack, dropLast(1) returns an empty list, so an extra ClearModal
                // leaves the stack empty rather than failing. Event types other than these two
                // fall through the when with no effect.
                viewModel.stateHolder.modalStack.value =
                    viewModel.stateHolder.modalStack.value.dropLast(1).toList()
            }

        }
    }
}
