package tournaments

import app.ui.list.AppScreens
import com.pelrenor.ui.tournaments.model.Tournament
import loader.ComposableUtils

class TournamentViewModelRef(
    private val viewModel: TournamentsViewModel,
    private val mode: Int,
) : (Tournament) -> Unit {
    override fun invoke(tournament: Tournament) {
        // Mode 0 opens the tournament through TournamentBalanceSwitcher; any other mode runs
        // updateTournamentStatus. Both launch in the view model's coroutine scope.
        when (mode) {
            0 -> {
                val data = tournament
                fun executeOperation(selectedBonusObj: Tournament) {
                    AppScreens.launchCoroutine(ComposableUtils.scopeOf(viewModel), updateOperation = { TournamentBalanceSwitcher(viewModel, data).invoke() })
                }
                executeOperation(data)
            }
            else ->
            {
                val data = tournament
                fun executeOperation(selectedBonusObj: Tournament) {
                    AppScreens.launchCoroutine(ComposableUtils.scopeOf(viewModel), updateOperation = { updateTournamentStatus(viewModel, data) })
                }
                executeOperation(data)
            }
        }
    }
}
