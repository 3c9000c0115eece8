/*
 * Fetches the freespin list and stores it in freespinBonuses. Failures go to handleResponse, and
 * loadingState is cleared afterwards.
 */
package app.bonus

class LoadFreespinsAction(
    private val viewModel: BonusesViewModel
) {
    suspend operator fun invoke() {
        // Loading shows only while freespinBonuses is still null, so refreshes run without it.
        if (viewModel.freespinBonuses.value == null) {
            viewModel.loadingState.value = true
        }
        val response = viewModel.service.authApi.getFreespins()
        if (response.isSuccessful) {
            response.body()?.list?.let { bets ->
                viewModel.freespinBonuses.value = bets
            }
        } else {
            response.message()
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
