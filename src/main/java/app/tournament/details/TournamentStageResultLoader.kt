package app.tournament.details

/**
 * Загрузчик этапа по конкретному id.
 *
 * Результат кладётся в [TournamentViewModel.stage]; при ошибке — там же `null`.
 *
 * @property viewModel родительская модель.
 * @property tournamentId id этапа, подлежащего загрузке.
 */
class TournamentStageResultLoader(
    private val viewModel: TournamentViewModel,
    private val tournamentId: Long,
) {
    suspend fun invoke() {
        viewModel.loadingState.value = true

        val response = viewModel.getService().pelreNorAuthApi.getTournamentStage(
            project = viewModel.project,
            tournamentId = viewModel.tournamentId,
            stageId = tournamentId,
        )

        // On success with an empty body, the previous stage is kept. Only a failed or null
        // response clears it to null before handleResponse.
        if (response != null && response.isSuccessful) {
            response.body()?.let { stage ->
                viewModel.stage.value = stage
            }
        } else {
            viewModel.stage.value = null
            viewModel.handleResponse(response)
        }
        // Cleared even if another loader sharing this flag is still running.
        viewModel.loadingState.value = false
    }
}
