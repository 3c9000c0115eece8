@file:OptIn(ExperimentalMaterialApi::class)

package app.operations.history

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SaveFiltersSuspendLambda(
    val viewModelState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The given scope is unused; hiding runs in the calling coroutine.
        viewModelState.hide()
    }
}
