package app.tournament.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tournament.TournamentStage

/**
 * Загрузчик выбранного этапа турнира.
 *
 * Логика: сбросить пагинацию результатов, запустить [TournamentRefreshLoader];
 * если этап не помечен как [TournamentStage.isMainStage] — дополнительно
 * запустить три параллельных корутины на игры/призы/результаты; затем
 * загрузить сам этап; после задержки — повторно запустить refresh.
 *
 * @property viewModel родительская модель.
 * @property stage выбранный этап.
 */
class TournamentStageLoader(
    private val viewModel: TournamentViewModel,
    private val stage: TournamentStage,
) {
    suspend fun invoke() {
        // Reset results paging: the first results request asks for 5 rows at offset 0, and
        // TournamentResultsLoader advances both values.
        viewModel.pollCountdown = 5
        viewModel.pollCount = 0
        // Clearing selectedGame makes the next results load replace the list instead of appending
        // to it.
        viewModel.selectedGame.value = null

        viewModel.viewModelScope.launch {
            TournamentRefreshLoader(viewModel).invoke()
        }

        val tournamentId = stage.id
        // A main stage loads only the stage itself. Other stages also fetch games, prizes and
        // results in coroutines that are not awaited.
        if (stage.isMainStage) {
            viewModel.loadStage(tournamentId)
        } else {
            // Параллельный запуск загрузки игр, призов и результатов этапа.
            viewModel.viewModelScope.launch {
                TournamentGamesLoader(viewModel, tournamentId).invoke()
            }
            viewModel.viewModelScope.launch {
                TournamentPrizesLoader(viewModel, tournamentId).invoke()
            }
            viewModel.viewModelScope.launch {
                TournamentResultsLoader(viewModel, tournamentId).invoke()
            }

            // Обновляем данные этапа.
            viewModel.loadStage(tournamentId)
        }

        // Задержка и повторный запуск refresh.
        delay(2000L)

        // After 2000 ms refresh runs again, whether or not the parallel loads have finished.
        viewModel.viewModelScope.launch {
            TournamentRefreshLoader(viewModel).invoke()
        }
    }
}
