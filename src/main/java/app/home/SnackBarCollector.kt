package app.home

import app.ui.compose.SnackBarHolder
import kotlinx.coroutines.flow.collectLatest

class SnackBarCollector(
    private val viewModel: MainScreenViewModel,
    private val stateHolder: StatusHelper,
    private val onDismiss: (() -> Unit)?, 
    private val snackBarState: SnackBarHolder,
    ) {
    suspend fun collect() {
        val shower = SnackBarShower(
            stateHolder,
            onDismiss,
            snackBarState
        )

        // collectLatest cancels a show call still suspended when the next event arrives.
        viewModel.pinCoins.collectLatest { 
            shower.show(it)
        }
    }

}
