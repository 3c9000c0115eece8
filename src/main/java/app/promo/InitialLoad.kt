package app.promo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// Keeps the view state in sync with the loaded promo and the loading flag.
class InitialLoad(
    private val viewModel: PromoDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both inputs are StateFlows, so the first state is published at once. This suspends until
        // the scope is cancelled.
        combine(viewModel.state, viewModel.loading) { promo, loading ->
            PromoDetailsViewState(promo, loading)
        }.collect { viewModel.viewState.value = it }
    }
}
