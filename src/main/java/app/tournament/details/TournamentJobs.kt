package app.tournament.details

import com.google.gson.Gson
import com.pelrenor.data.network.retrofit.dto.request.TournamentParticipateRequest
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import kotlinx.coroutines.flow.firstOrNull
import tournament.TournamentGame
import tournament.TournamentStage

// The jobs TournamentViewModel launches.

suspend fun observeTournament(viewModel: TournamentViewModel) = TournamentStateCollector(viewModel).invoke()

suspend fun loadTournament(viewModel: TournamentViewModel) = TournamentDetailsLoader(viewModel).invoke()

suspend fun loadStageResults(viewModel: TournamentViewModel, stageId: Long) = TournamentStageResultLoader(viewModel, stageId).invoke()

suspend fun loadTournamentResults(viewModel: TournamentViewModel, stageId: Long) = TournamentResultsLoader(viewModel, stageId).invoke()

/** The chosen stage becomes the shown one and its games, prizes and results are loaded. */
suspend fun changeStage(viewModel: TournamentViewModel, stage: TournamentStage) {
    viewModel.selectedStageId.value = stage.id
    TournamentStageLoader(viewModel, stage).invoke()
}

/** Loads the shown stage again (the active one until another is chosen). */
suspend fun loadStages(viewModel: TournamentViewModel) {
    val details = viewModel.results.value ?: return
    val stageId = viewModel.selectedStageId.value.takeIf { it >= 0 } ?: details.activeStageId
    details.stages.find { it.id == stageId }?.let { TournamentStageLoader(viewModel, it).invoke() }
}

/** A guest is asked to log in; a player joins and the tournament is loaded again to show it. */
suspend fun joinTournament(viewModel: TournamentViewModel, id: Long) {
    if (!viewModel.getService().checkFlag()) {
        viewModel.reloadState()
        return
    }
    viewModel.loadingState.value = true
    val response = viewModel.getService().pelreNorAuthApi.participateInTournament(TournamentParticipateRequest(id, true))
    if (response != null && response.isSuccessful) {
        viewModel.refresh()
    } else {
        viewModel.handleResponse(response)
    }
    viewModel.loadingState.value = false
}

/** Marks a stage game favourite or not (a guest is asked to log in) and shows the new mark. */
suspend fun markStageGameFavorite(viewModel: TournamentViewModel, game: TournamentGame) {
    if (!viewModel.getService().checkFlag()) {
        viewModel.reloadState()
        return
    }
    val response = viewModel.getService().pelreNorAuthApi.markGameFavorite(game.game.id ?: -1L, !game.favorite)
    if (response != null && response.isSuccessful) {
        viewModel.games.value = viewModel.games.value.map { if (it.game.id == game.game.id) it.copy(favorite = !game.favorite) else it }
    } else {
        viewModel.handleResponse(response)
    }
}

/** Reads the CMS variables the details screen shows (the minimum bet) into the view model. */
class TournamentRefreshLoader(private val viewModel: TournamentViewModel) {
    suspend fun invoke() {
        val variables = viewModel.getService().dataStoreHelper.variables.firstOrNull() ?: return
        viewModel.variables.value = Gson().fromJson(variables, VariablesResponse::class.java)
    }
}
