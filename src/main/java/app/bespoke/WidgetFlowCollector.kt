package app.bespoke

import app.chat.ui.ProfileLoader
import collectors.ValueCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class WidgetFlowCollector(private val viewModel: WidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Combine emits only after every source has emitted. After that, any change in URL,
        // loading flag, tab or profile triggers the collector again.
        combine(viewModel.bespokeUrl, viewModel.loadingState, viewModel.widgetType, ProfileLoader(1, null)).collect(ValueCollector(viewModel, 7))
    }
}
