package app.home

import kotlinx.coroutines.CoroutineScope

class EventWatcher(private val viewModel: MainScreenViewModel) {
    suspend fun CoroutineScope.watch() {
        // Kind 3 reaches the else branch, which casts each action to String.
        viewModel.userSessionManager.actionFlowReadOnly.collect(EventCollector(viewModel, 3))
    }
}
