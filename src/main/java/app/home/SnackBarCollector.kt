/*
 * Collects the view model's pinCoins flow and shows each item as a snackbar through a
 * SnackBarShower.
 */
package app.home

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.focus.FocusManager
import app.navigation.UniqueEvent
import kotlinx.coroutines.flow.collectLatest

class SnackBarCollector(
    private val viewModel: MainScreenViewModel,
    private val stateHolder: FocusManager,
    private val onDismiss: (() -> Unit)?, 
    private val snackBarState: ScaffoldState,
    ) {
    suspend fun collect() {
        val shower = SnackBarShower(
            stateHolder,
            onDismiss,
            snackBarState
        )

        // Each item is cast to UniqueEvent, so an item of any other type throws
        // ClassCastException. collectLatest cancels a show call still in progress when the next
        // item arrives.
        viewModel.pinCoins.collectLatest { 
            shower.show(it as UniqueEvent)
        }
    }

}
