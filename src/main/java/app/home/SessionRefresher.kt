package app.home

import kotlinx.coroutines.CoroutineScope

class SessionRefresher(private val viewModel: MainScreenViewModel) {

    /**
     * Refreshing here means opening the web socket through userSessionManager.
     */
    suspend fun CoroutineScope.refresh() {
        viewModel.userSessionManager.connectWebSocket()
    }
}
