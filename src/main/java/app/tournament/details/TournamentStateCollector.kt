package app.tournament.details

import kotlinx.coroutines.flow.combine

/**
 * Коллектор состояний ViewModel.
 *
 * @property viewModel ссылка на [TournamentViewModel], из которого читаются потоки
 * данных и в который записывается собранный [TournamentDetailsViewState].
 */
class TournamentStateCollector(
    private val viewModel: TournamentViewModel,
) {
    /**
     * Объединяет детали турнира, флаг загрузки и поток сервиса
     * в [TournamentDetailsViewState].
     */
    suspend fun invoke() {
        val results = viewModel.results
        // A new preference flow is created on every invoke call.
        val preferences = viewModel.getService().createPreferenceFlow()

        // combine emits nothing until each of the three flows has emitted once, then a new state
        // on every change. collect does not return while the flows stay open.
        combine(
            results,
            viewModel.loadingState,
            preferences,
        ) { details, loading, authorized ->
            TournamentDetailsViewState(details, loading, authorized)
        }.collect { state ->
            viewModel.viewState.value = state
        }
    }
}
