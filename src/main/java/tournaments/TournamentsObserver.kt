package tournaments

import app.search.screen.CombinedFlow
import collectors.ObserverCollector

class TournamentsObserver(
    private val viewModel: TournamentsViewModel
) {
    /**
     * Combines user changes, pages, loading, settings and selected tab into one flow handed to
     * ObserverCollector.
     */
    suspend operator fun invoke() {
        val tournamentsChannel: app.bespoke.CoroutineEventChannel = viewModel.getService().userRepository.changesFlow
        val settingsFlow = viewModel.getService().settingsFlow()
        val flow =
            CombinedFlow(
                arrayOf(
                    tournamentsChannel,
                    viewModel.pagesFlow,
                    viewModel.loadingState,
                    settingsFlow,
                    viewModel.selectedTabState,
                ), observeTransform(), 3
            )
        flow.collect(ObserverCollector(viewModel, 28))
    }

}
