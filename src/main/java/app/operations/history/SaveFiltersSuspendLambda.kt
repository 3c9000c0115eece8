package app.operations.history

import app.ui.compose.ModifierChain
import kotlinx.coroutines.CoroutineScope

class SaveFiltersSuspendLambda(
    val viewModelState: ModifierChain,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The given scope is unused; collapsing runs in the calling coroutine.
        viewModelState.collapse()
    }
}
