package app.home

import kotlinx.coroutines.CoroutineScope

class StartupLoader(private val viewModel: MainScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.load()

    suspend fun CoroutineScope.load() {
        // Suspends while statusFlow keeps emitting; each status goes to kind 0.
        viewModel.networkStatusHelper
            .statusFlow
            .collect(EventCollector(viewModel, 0))
    }
}
