package app.navigation

import app.navigation2.HomeScreen
import app.navigation2.NavigateBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ToggleLoadingCoroutine(
    val viewModel: AppViewModel,

    val boolean: Boolean

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // When true, the user is first sent home without a message, with 100 ms before loading
        // starts.
        if (boolean) {
            viewModel.stateHolder.eventFlow.trySend(
                NavigateBack(
                    route = HomeScreen.INSTANCE.pathTemplate,
                    paramsAsResult = mapOf(),
                    inclusive = false
                )
            )
            delay(100)
        }
        // Loading shows for about 100 ms and is then cleared.
        viewModel.isLoading.value = true
        delay(100)
        viewModel.isLoading.value = false

    }

}
