package app.home

import android.app.Activity
import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back press on the main screen when the navigation host has nothing left to pop: an open modal
 * sheet closes; otherwise the activity finishes, as a back press at the root does.
 */
class RouteEffect(
    private val route: String,
    private val handler: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MainScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        if (handler.isVisible) {
            scope.launch { handler.hide() }
        } else {
            (context as? Activity)?.finish()
        }
    }
}
