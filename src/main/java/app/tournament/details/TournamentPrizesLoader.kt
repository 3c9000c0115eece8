package app.tournament.details

import kotlinx.coroutines.flow.firstOrNull

/**
 * Загрузчик призов этапа.
 *
 * Результат: [TournamentViewModel.prizes] заполняется ответом сервера.
 * При ошибке — туда кладётся `null` и ошибка пробрасывается к [handleResponse].
 *
 * @property viewModel родительская модель.
 * @property tournamentId id этапа, для которого загружаются призы.
 */
class TournamentPrizesLoader(
    private val viewModel: TournamentViewModel,
    private val tournamentId: Long,
) {
    suspend fun invoke() {
        // Set before the profile read, so loading stays true while waiting for the profile.
        viewModel.loadingState.value = true

        // Читаем текущий профиль.
        val profileData = viewModel.getService().dataStoreHelper.profile.firstOrNull()
        // "EUR" — fallback, если профиля или валюты нет.
        val domainCode = profileData?.currency ?: "EUR"

        // Prizes are requested in the profile currency. A missing profile or currency asks for
        // EUR.
        val response = viewModel.getService().pelreNorAuthApi.getTournamentPrizes(
            project = viewModel.project,
            tournamentId = viewModel.tournamentId,
            stageId = tournamentId,
            currency = domainCode,
        )

        // Success with an empty body keeps the previous prizes. Failure sets null, then calls
        // handleResponse.
        if (response != null && response.isSuccessful) {
            response.body()?.let { model ->
                viewModel.prizes.value = model
            }
        } else {
            // Ошибка: очищаем призы и пробрасываем ошибку наверх.
            viewModel.prizes.value = null
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
