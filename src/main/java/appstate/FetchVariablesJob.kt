/*
 * Coroutine block that fetches variables from the session API and stores the body in uiState,
 * retrying once a second until success.
 */
package appstate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FetchVariablesJob(val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.userSessionManager.pelreNorAuthApi
        val res = api.getVariables()

        // A null or unsuccessful response retries; a successful null body just stops.
        if (res?.isSuccessful == true) {
            res.body()?.let {
                viewModel.uiState.value = it
            }
        } else {
            delay(1000)

            // retry in a new job after the delay
            viewModel.viewModelScope.launch(block = FetchVariablesJob(viewModel))
        }

    }
}
