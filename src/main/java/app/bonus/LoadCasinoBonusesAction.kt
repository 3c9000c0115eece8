/*
 * Fetches the "casino" bonus group and stores its casino list in the view model. A missing body or
 * list keeps the previous value.
 */
package app.bonus

class LoadCasinoBonusesAction(
    private val viewModel: BonusesViewModel
) {
    suspend operator fun invoke() {
        // Loading is shown only on the first load, while no list exists yet. Later refreshes keep
        // the old list on screen.
        if (viewModel.casinoBonuses.value == null) {
            viewModel.loadingState.value = true
        }
        val response = viewModel.service.authApi.getBonuses("casino")
        if (response.isSuccessful) {
            response.body()?.casino?.let { bonuses ->
                viewModel.casinoBonuses.value = bonuses
            }
        } else {
            response.message()
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
