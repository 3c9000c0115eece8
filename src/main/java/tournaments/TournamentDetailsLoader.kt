/*
 * Fetches details for the view model's current tournament in the profile's currency. When the
 * details show the user already takes part, it emits a Participate update for that id on
 * refreshEvents. A null or failed response goes to handleResponse instead.
 */
package tournaments

import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.ui.tournaments.model.Participate
import kotlinx.coroutines.flow.first
import mappers.toTournamentDetails

class TournamentDetailsLoader(
    private val viewModel: TournamentsViewModel,
) {
    suspend operator fun invoke() {

        val profile: Profile? = viewModel.getService().dataStoreHelper.profile.first()
        // The currency falls back to "EUR" when no profile is stored or the profile has no
        // currency.
        val currency = profile?.currency ?: "EUR"

        val response =
            viewModel.getService().pelreNorAuthApi.getTournamentDetails(
                viewModel.currentTournament!!.project,
                viewModel.currentTournament!!.id,
                currency
            )

        if (response != null && response.isSuccessful) {
            // A successful response with an empty body emits nothing.
            response.body()?.let {
                val result = it.toTournamentDetails()
                if (result.isParticipation) {
                    val id = viewModel.currentTournament!!.id
                    viewModel.refreshEvents.emit(UpdateAction(id, Participate()))
                }
            }
        } else {
            viewModel.handleResponse(response)
        }
    }
}
