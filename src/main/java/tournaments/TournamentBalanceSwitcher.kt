/*
 * Prepares and opens a tournament's details screen. It saves the balance type that matches the
 * tournament's project, publishes the project and records the tournament as current, then
 * navigates.
 */
package tournaments

import app.navigation2.TournamentDetailsRoute
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance

class TournamentBalanceSwitcher(
    private val viewModel: TournamentsViewModel,
    private val tournament: Tournament
) {
    suspend operator fun invoke() {
        // Any project other than "casino" or "sport" keeps the saved balance type, but the project
        // is still published and navigation still runs.
        if (tournament.project == "casino") {
            viewModel.getService().saveBalanceType(ToolbarTypeOfBalance.CASINO)
        } else if (tournament.project == "sport") {
            viewModel.getService().saveBalanceType(ToolbarTypeOfBalance.SPORT)
        }

        viewModel.publishProjectType(tournament.project)

        // TournamentDetailsLoader reads this with !!, so it throws if no tournament has been set
        // here.
        viewModel.currentTournament = tournament

        viewModel.navigate(
            TournamentDetailsRoute.TOURNAMENT_DETAILS.buildUrl(tournament.id, false, tournament.project)
        )
    }
}
