/*
 * Passes each emitted value to the view model by kind: 0 reacts to network status, 1 replaces the
 * toolbar state, 2 hands on a socket event, and any other kind sets screenMode from a string. Each
 * branch casts value without checking, so a value of the wrong type throws ClassCastException.
 */
package app.home

import app.logging.LogHolder as Logger2
import app.network.NetworkState
import app.navigation2.SplashScreen
import com.pelrenor.data.network.websocket.dto.WebSocketEvent
import kotlinx.coroutines.flow.FlowCollector

// kind picks which of the view model's flows this collector handles
class EventCollector(private val viewModel: MainScreenViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val status = value as NetworkState
                Logger2.debug()
                when (status) {
                    NetworkState.Disconnected -> {
                        viewModel.resetLoadJob()
                    }
                    NetworkState.Connected -> {
                        viewModel.resetLoadJob()
                        // On reconnect the load job is reset first, then navigation to the splash
                        // path is attempted.
                        viewModel.getStateHolder().tryNavigateTo(SplashScreen.INSTANCE.pathTemplate)
                    }
                    else -> {}
                }
                // Runs after every status, including statuses that neither branch matches.
                viewModel.startBalanceCollection()
            }
            1 -> {
                viewModel.toolbarState.value = value as MainScreenViewState
            }
            2 -> {
                viewModel.handleWebSocketEvent(value as WebSocketEvent)
            }
            else -> {
                val s = value as String
                // For example, "sport" gives 2, while any other string, even "Sport", gives 1.
                viewModel.screenMode = if (s == "sport") 2 else 1
            }
        }
    }
}
