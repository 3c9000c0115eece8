/*
 * Resets the history list, then toggles loadingState false and true around a 200 ms pause with
 * onDone in between; cancellation during the delay leaves loadingState false and skips onDone.
 */
package app.operations.history

import androidx.compose.runtime.MutableState
import app.events.ResetEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshStateSuspendLambda(
    val viewModel: OperationHistoryViewModel,
    val onDone: () -> Unit,
    val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.historyState().listController.eventQueue.push(ResetEvent)
        loadingState.value = false
        delay(200)
        onDone()
        loadingState.value = true
    }
}
