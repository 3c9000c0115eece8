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
        // The login prompt (the toolbar's auth popup) is asked for: the flag is raised for about
        // 100 ms and then cleared.
        viewModel.isReady.value = true
        delay(100)
        viewModel.isReady.value = false

    }

}
