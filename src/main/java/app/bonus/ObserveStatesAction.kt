/*
 * Merges the three bonus lists and the loading flag into one BonusesViewState. A new state is
 * written to viewState whenever any of them emits.
 */
package app.bonus

import kotlinx.coroutines.flow.combine

class ObserveStatesAction(
    private val viewModel: BonusesViewModel
) {
    suspend operator fun invoke() {
        // combine emits nothing until each of the four sources has produced a value.
        combine(
            viewModel.casinoBonuses,
            viewModel.sportBonuses,
            viewModel.freespinBonuses,
            viewModel.loadingState
        ) { casinoBonuses, sportBonuses, freespinBonuses, loadingState ->
            BonusesViewState(casinoBonuses, sportBonuses, freespinBonuses, loadingState)
        }.collect {
            viewModel.viewState.value = it
        }
    }
}
