/*
 * Mirrors the view model's games state, loading flag and authorization preference into its
 * viewState, and rebuilds the view state whenever any of the three emits.
 */
package tournament.games

import kotlinx.coroutines.flow.combine

class CollectGamesContinuation(
    private val viewModel: TournamentGamesViewModel
) {
    suspend fun run() {

        val uiError = viewModel.gamesState
        val authorized = viewModel.getService().createPreferenceFlow()

        // combine emits nothing until each of the three sources has emitted at least once.
        val gameFlow = combine(
            uiError,
            viewModel.loadingFlow,
            authorized,
        ) { games, loading, isAuthorized -> TournamentGamesViewState(games, loading, isAuthorized) }

        gameFlow.collect { viewModel.viewState.value = it }
    }
}
