/*
 * Draws the app snackbar host bound to the scaffold's snackbar host state. Both kind branches draw
 * the same host, so kind does not change the output.
 */
package app.home

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.pelrenor.uikit.views.snackbar.AppSnackBarHost

class SnackBarHostContent(
    private val kind: Int,
    private val snackBarState: ScaffoldState,
    ) {
    @Composable operator fun invoke(it: SnackbarHostState) {
        when (kind) {
            0 -> AppSnackBarHost(snackBarState.snackbarHostState)
            else -> AppSnackBarHost(snackBarState.snackbarHostState)
        }
    }
}
