package app.tournament.details

import androidx.lifecycle.viewModelScope
import app.navigation2.TournamentDetailsRoute
import errors.ErrorParser
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import mappers.toTournamentDetails

/**
 * Загрузчик полной модели турнира.
 *
 * В зависимости от типа турнира:
 * * типы с порядковым номером 0 и 1 — поиск в `stages` этапа с id
 * `activeStageId`, для найденного этапа запускаем [TournamentStageLoader];
 * * тип с порядковым номером 2 — сразу параллельно грузим призы, игры и
 * активный этап.
 *
 * @property viewModel родительская модель.
 */
class TournamentDetailsLoader(
    private val viewModel: TournamentViewModel,
) {
    suspend fun invoke() {
        // Читаем текущий профиль.
        val profileData = viewModel.getService().dataStoreHelper.profile.firstOrNull()
        // "EUR" — fallback, если профиля или валюты нет.
        val domainCode = profileData?.currency ?: "EUR"

        viewModel.loadingState.value = true

        val response = viewModel.getService().pelreNorAuthApi.getTournamentDetails(
            project = viewModel.project,
            id = viewModel.tournamentId,
            currency = domainCode,
        )

        if (response != null && response.isSuccessful) {
            response.body()?.let { networkData ->
                // Сетевая модель → доменная TournamentDetails.
                val details = networkData.toTournamentDetails()

                viewModel.results.value = details
                // The branches depend on enum ordinal positions, so reordering the type enum
                // changes which path runs. Any other ordinal loads nothing further.
                val ordinal = details.type.ordinal
                val activeId = details.activeStageId
                if (ordinal == 0 || ordinal == 1) {
                    // Турнир с этапами: найти активный и
                    // запустить [TournamentStageLoader].
                    val stage = details.stages.find { it.id == activeId }
                    // If activeStageId matches no stage, no stage, game, prize or result data is
                    // loaded.
                    if (stage != null) {
                        viewModel.viewModelScope.launch {
                            TournamentStageLoader(viewModel, stage).invoke()
                        }
                    }
                } else if (ordinal == 2) {
                    // Сразу параллельно грузим призы, игры и активный этап.
                    viewModel.viewModelScope.launch {
                        // activeId is used directly as the stage id without checking stages.
                        // Results are not loaded on this path.
                        TournamentPrizesLoader(viewModel, activeId).invoke()
                    }
                    viewModel.viewModelScope.launch {
                        TournamentGamesLoader(viewModel, activeId).invoke()
                    }
                    // Обновляем данные этапа.
                    viewModel.loadStage(activeId)
                }
            }
        } else {
            // The error body is parsed for a null response as well as a failed one.
            val errorBody = ErrorParser.parseError(response)
            // Ошибка 2027 на экране деталей турнира обрабатывается
            // отдельно, без общего обработчика ошибок.
            if (errorBody?.code == 2027 &&
                viewModel.getStateHolder().pendingRoute.value ==
                TournamentDetailsRoute.TOURNAMENT_DETAILS.pathTemplate) {
                viewModel.postResult()
            } else {
                viewModel.handleResponse(response)
            }
        }
        // The launched stage loaders may still be running when this flag is cleared.
        viewModel.loadingState.value = false
    }
}
