package tournament.games

import app.tournament.details.GamesStateTransform
import app.ui.list.AppScreens
import collectors.ViewStateCollector

class CollectGamesContinuation(
    private val viewModel: MarketingActionsNavigation
) {
    /**
     * This suspends for as long as the combined flow is collected and returns only when collection
     * ends.
     */
    suspend fun run() {

        val uiError = viewModel.gamesState
        val authorized = viewModel.authRepository().authorizedFlow()

        // Games state, loading and authorization are merged through GamesStateTransform, and each
        // result goes to the view model.
        val gameFlow = AppScreens.combine(
            uiError,
            viewModel.loadingFlow,
            authorized,
            GamesStateTransform(1, null)
        )

        gameFlow.collect(ViewStateCollector(viewModel, 27))
    }
}
