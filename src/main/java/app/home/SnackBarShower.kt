package app.home

import app.ui.compose.SnackBarHolder
import app.navigation.UniqueEvent
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import com.pelrenor.uikit.views.snackbar.showAppSnackBar

class SnackBarShower(
    private val stateHolder: StatusHelper,
    private val onDismiss: (() -> Unit)?,
    private val snackBarState: SnackBarHolder,
    ) {
    suspend fun show(event: UniqueEvent) {
        // A null or empty message returns early, before anything is cleared or dismissed.
        val data = (event.payload as SnackBarMessage?)?.takeIf {
            it.isNotEmpty()
        } ?: return
        // Status is cleared and onDismiss runs before the snackbar is shown.
        stateHolder.clear()
        onDismiss?.invoke()
        snackBarState.snackbarHostState.showAppSnackBar(data)
    }
    
}
