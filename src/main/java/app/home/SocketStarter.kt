/*
 * Collects the web socket client's event flow and passes each event to the view model's socket
 * handler through EventCollector kind 2, suspending while the flow emits.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class SocketStarter(private val viewModel: MainScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.start()

    suspend fun CoroutineScope.start() {
        val userSession = viewModel.getService()
        userSession.webSocketClient.eventFlow.collect(EventCollector(viewModel, 2))
    }
}
