/*
 * Collects the service's actionFlow in the given scope and sends each string to EventCollector's
 * default branch, which sets screenMode.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class EventWatcher(private val viewModel: MainScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.watch()

    suspend fun CoroutineScope.watch() {
        viewModel.getService().actionFlow.collect(EventCollector(viewModel, 3))
    }
}
