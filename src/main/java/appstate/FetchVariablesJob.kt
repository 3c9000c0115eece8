package appstate

import app.ui.list.AppScreens
import kotlinx.coroutines.delay
import loader.ComposableUtils

class FetchVariablesJob(val viewModel: SessionViewModel) {
    suspend fun run() {
        val api = viewModel.userSessionManager.pelreNorAuthApi
        val res = api.getVariables()

        // A null or unsuccessful response waits 1000 ms and starts a fresh job, with no retry
        // limit; a successful empty body changes nothing.
        if (res?.isSuccessful == true) {
            res.body()?.let {
                viewModel.uiState.setVariables(it)
            }
        } else {
            delay(1000)

            // retry in a new job after the delay
            AppScreens.launch(coroutineScope = ComposableUtils.scopeOf(viewModel), job = FetchVariablesJob(viewModel))
        }

    }
}
