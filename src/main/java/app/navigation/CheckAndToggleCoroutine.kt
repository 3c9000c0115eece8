/*
 * Reads the current settings value once and, only when it is false, starts ToggleLoadingCoroutine
 * with the stored flag in the view model's scope.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CheckAndToggleCoroutine(
    val viewModel: AppViewModel,

    val boolean: Boolean

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val resource = viewModel.settings.first()
        if (!resource) {
            viewModel.run {
                scope.launch(block = ToggleLoadingCoroutine(viewModel, boolean))
            }
        }

    }

}
