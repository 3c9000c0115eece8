/*
 * Shows a snackbar for an event whose payload is a non-empty SnackBarMessage, after first clearing
 * focus and running onDismiss.
 */
package app.home

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.focus.FocusManager
import app.navigation.UniqueEvent
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import com.pelrenor.uikit.views.snackbar.showAppSnackBar

class SnackBarShower(
    private val stateHolder: FocusManager,
    private val onDismiss: (() -> Unit)?,
    private val snackBarState: ScaffoldState,
    ) {
    suspend fun show(event: UniqueEvent) {
        // A null payload or an empty message returns early and leaves focus and the dismiss
        // callback untouched. A payload of any other type throws ClassCastException.
        val data = (event.payload as SnackBarMessage?)?.takeIf {
            it.isNotEmpty()
        } ?: return
        stateHolder.clearFocus()
        onDismiss?.invoke()
        snackBarState.snackbarHostState.showAppSnackBar(data)
    }
    
}
