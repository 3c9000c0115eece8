package app.bonus

import kotlinx.coroutines.flow.combine

class ObserveStatesAction(
    private val viewModel: BonusesViewModel
) {
    suspend operator fun invoke() {
        // Any emission from one of the four sources publishes a new BonusesState built from the
        // latest values of all four.
        combine(
            viewModel.casinoBonuses,
            viewModel.sportBonuses,
            viewModel.freespinBonuses,
            viewModel.loadingState
        ) { casinoBonuses, sportBonuses, freespinBonuses, loadingState ->
            BonusesState(
                casinoBonuses = casinoBonuses,
                sportBonuses = sportBonuses,
                freespinBonuses = freespinBonuses,
                loadingState = loadingState
            )
        }.collect {
            viewModel.bonusesState.value = it
        }
    }
}
