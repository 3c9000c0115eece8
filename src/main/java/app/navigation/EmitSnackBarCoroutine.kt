package app.navigation

import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import kotlinx.coroutines.CoroutineScope

internal class EmitSnackBarCoroutine(
    val message: SnackBarMessage,

    val viewModel: AppViewModel

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Unlike the trySend calls elsewhere, emit may suspend until the event is accepted.
        viewModel.eventFlow.emit(
            value = UniqueEvent(message)
        )
    }

}
