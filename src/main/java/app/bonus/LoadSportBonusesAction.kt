/*
 * Fetches the "sport" bonus group, orders it with the view model's sortBonuses, and stores the
 * result in sportBonuses.
 */
package app.bonus

class LoadSportBonusesAction(
    private val viewModel: BonusesViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.sportBonuses.value == null) {
            viewModel.loadingState.value = true
        }
        // Unlike the other loaders, this try/finally clears loadingState even when the request
        // throws.
        try {
            val response = viewModel.service.authApi.getBonuses("sport")
            if (response.isSuccessful) {
                response.body()?.sport?.let { bonuses ->
                    viewModel.sportBonuses.value = viewModel.sortBonuses(bonuses)
                }
            } else {
                response.message()
                viewModel.handleResponse(response)
            }
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
