package app.home

import kotlinx.coroutines.CoroutineScope

class SocketStarter(private val viewModel: MainScreenViewModel) {
    suspend fun CoroutineScope.start() {
        val userSession = viewModel.userSessionManager
        // Each web socket event is handed to handleWebSocketEvent through kind 2.
        userSession.webSocketClient.events.collect(EventCollector(viewModel, 2))
    }
}
