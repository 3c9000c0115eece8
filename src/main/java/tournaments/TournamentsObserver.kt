/*
 * Combines five flows into a TournamentsViewState and writes each result into viewState. It
 * suspends until collection ends or is cancelled.
 */
package tournaments

import kotlinx.coroutines.flow.combine

class TournamentsObserver(
    private val viewModel: TournamentsViewModel
) {
    suspend operator fun invoke() {
        val tournamentsChannel = viewModel.getService().dataStoreHelper.profile
        val settingsFlow = viewModel.getService().createPreferenceFlow()
        val flow =
            combine(
                    tournamentsChannel,
                    viewModel.pagesFlow,
                    viewModel.loadingState,
                    settingsFlow,
                    viewModel.selectedTabState,
                ) { _, pages, loading, authorized, tab -> TournamentsViewState(pages, loading, authorized, tab) }
        flow.collect { viewModel.viewState.value = it }
    }

}
