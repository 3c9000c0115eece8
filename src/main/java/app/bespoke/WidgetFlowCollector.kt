/*
 * Coroutine block that combines the URL, loading, tab and profile flows into a view state and
 * publishes it; the profile value only triggers a rebuild.
 */
package app.bespoke

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class WidgetFlowCollector(private val viewModel: WidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.bespokeUrl, viewModel.loadingState, viewModel.widgetType, viewModel.getService().dataStoreHelper.profile) { url, loading, tab, _ ->
            BeSpokeViewState(loading, url, tab)
        }.collect { viewModel.viewState.value = it }
    }
}
