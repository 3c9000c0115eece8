/*
 * When invoked in a coroutine scope, asks the view model's service to connect its web socket.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class SessionRefresher(private val viewModel: MainScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.refresh()

    suspend fun CoroutineScope.refresh() {
        viewModel.getService().connectWebSocket()
    }
}
