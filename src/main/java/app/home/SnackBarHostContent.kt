package app.home

import app.ui.compose.SnackBarHolder
import app.ui.compose.SnackBarHostState
import androidx.compose.runtime.Composable
import com.pelrenor.uikit.views.snackbar.AppSnackBarHost

class SnackBarHostContent(
    private val kind: Int,
    private val snackBarState: SnackBarHolder,
    ) {
    /**
     * Every kind value renders the host bound to snackBarState.snackbarHostState.
     */
    @Composable operator fun invoke(it: SnackBarHostState) {
        when (kind) {
            0 -> AppSnackBarHost(snackBarState.snackbarHostState)
            else -> AppSnackBarHost(snackBarState.snackbarHostState)
        }
    }
}
