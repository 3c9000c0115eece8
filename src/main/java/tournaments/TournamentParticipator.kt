/*
 * Signs the user up for a tournament. If checkFlag fails, it only reloads state. Otherwise it
 * raises the loading flag, sends the request, and on success emits a Participate update using the
 * championship id from the response.
 */
package tournaments

import com.pelrenor.data.network.retrofit.dto.request.TournamentParticipateRequest
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.ui.tournaments.model.Participate

class TournamentParticipator(
    private val viewModel: TournamentsViewModel,
    private val tournament: Tournament
) {
    suspend operator fun invoke() {
        if (!viewModel.getService().checkFlag()) {
            viewModel.reloadState()
            // Returning here skips the request, and the loading flag stays as it was.
            return
        }
        viewModel.loadingState.value = true

        val response = viewModel.getService().pelreNorAuthApi.participateInTournament(
            TournamentParticipateRequest(tournament.id, true)
        )
        if (response != null && response.isSuccessful) {
            response.body()?.let {
                val id = it.championshipID
                viewModel.refreshEvents.emit(UpdateAction(id, Participate()))
            }
        } else {
            viewModel.handleResponse(response)
        }
        // The flag is cleared after both the success and the failure branch, undoing the flag set
        // before the request.
        viewModel.loadingState.value = false
    }
}
