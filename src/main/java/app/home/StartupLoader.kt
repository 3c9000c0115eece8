package app.home

import kotlinx.coroutines.CoroutineScope

class StartupLoader(private val viewModel: MainScreenViewModel) {

    suspend fun CoroutineScope.load() {
        // Suspends while statusEvents keeps emitting; each status goes to kind 0.
        viewModel.userSessionManager.connectionTracker
            .statusEvents
            .collect(EventCollector(viewModel, 0))
    }
}
