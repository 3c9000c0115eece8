package tournaments

import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.ui.tournaments.model.TournamentAction
import loader.ComposableUtils

class TournamentDetailsLoader(
    private val viewModel: TournamentsViewModel,
) {
    /**
     * Requires currentTournament to be set; each !! throws otherwise.
     */
    suspend operator fun invoke() {

        val profile = AppScreens.firstValue(viewModel.getService().userRepository.profileFlow) as Profile?
        val currency = profile?.currency ?: "EUR"

        val response =
            viewModel.getService().pelreNorAuthApi.getTournamentDetails(
                viewModel.currentTournament!!.project,
                viewModel.currentTournament!!.globalID,
                currency
            )

        if (response != null && response.isSuccessful) {
            response.body()?.let {
                val result = ComposableUtils.toDetails(it)
                // Only a participating result emits an event, using the current tournament's id.
                if (result.isParticipating) {
                    val id = viewModel.currentTournament!!.globalID
                    viewModel.refreshEvents.emit(ParticipateUpdateAction(id, TournamentAction.Participate()))
                }
            }
        } else {
            // A null or unsuccessful response goes to handleResponse; a successful response with a
            // null body does nothing.
            viewModel.handleResponse(response)
        }
    }
}
