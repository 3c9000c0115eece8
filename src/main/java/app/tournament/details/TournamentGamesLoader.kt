package app.tournament.details

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import tournament.TournamentGame

/**
 * Загрузчик игр турнира для конкретного этапа.
 *
 * Результат: [TournamentViewModel.games] заполняется первыми шестью
 * играми, обёрнутыми в [TournamentGame] (с флагом favorite).
 *
 * @property viewModel родительская модель.
 * @property tournamentId id этапа, для которого загружаются игры.
 */
class TournamentGamesLoader(
    private val viewModel: TournamentViewModel,
    private val tournamentId: Long,
) {
    suspend fun invoke() {
        // loadingState is one flag shared by all loaders. Each loader sets it on start and clears
        // it on finish, including loaders running in parallel.
        viewModel.loadingState.value = true

        val response = viewModel.getService().pelreNorAuthApi.getTournamentStageGames(
            project = viewModel.project,
            tournamentId = viewModel.tournamentId,
            stageId = tournamentId,               // id этапа
        )

        // A successful response with an empty body leaves games unchanged. loadingState is still
        // reset below.
        if (response != null && response.isSuccessful) {
            response.body()?.let { originList ->
                // Оборачиваем сетевую модель в UI-модель, проставляя
                // флаг favorite (fallback false).
                val tournamentList = originList.map { game ->
                    TournamentGame(
                        game = game, favorite = game.favorite ?: false
                    )
                }.toMutableStateList()

                // Only the first six games are kept and the rest of the mapped list is discarded.
                // A fresh state list is assigned, so observers see a new value.
                viewModel.games.value = tournamentList.take(6).toMutableStateList()
            }
        } else {
            // Ошибка: сбрасываем список игр и пробрасываем ошибку наверх.
            viewModel.games.value = mutableStateListOf()
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
