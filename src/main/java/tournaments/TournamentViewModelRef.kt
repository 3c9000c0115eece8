/*
 * Turns a tournament click into a coroutine launched on the view model scope. Mode 0 runs
 * TournamentBalanceSwitcher to open the details screen, and any other mode calls
 * updateTournamentStatus. Both branches return at once without waiting for that work.
 */
package tournaments

import androidx.lifecycle.viewModelScope
import com.pelrenor.ui.tournaments.model.Tournament
import kotlinx.coroutines.launch

class TournamentViewModelRef(
    private val viewModel: TournamentsViewModel,
    private val mode: Int,
) : (Tournament) -> Unit {
    override fun invoke(tournament: Tournament) {
        when (mode) {
            0 -> {
                val data = tournament
                fun executeOperation(selectedBonusObj: Tournament) {
                    viewModel.viewModelScope.launch { TournamentBalanceSwitcher(viewModel, data).invoke() }
                }
                executeOperation(data)
            }
            else ->
            {
                val data = tournament
                fun executeOperation(selectedBonusObj: Tournament) {
                    viewModel.viewModelScope.launch { viewModel.updateTournamentStatus(data) }
                }
                executeOperation(data)
            }
        }
    }
}
