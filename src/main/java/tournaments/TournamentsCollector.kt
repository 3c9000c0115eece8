/*
 * Feeds every event from pagingFlow into one TournamentEventHandler bound to the given list and
 * selected-tournament state. The call suspends until the flow ends or its coroutine is cancelled.
 */
package tournaments

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.pelrenor.ui.tournaments.model.Tournament

class TournamentsCollector(
    private val viewModel: TournamentsViewModel,
    private val tournamentsSource: LazyPagingItems<Tournament>,
    private val selectedTournament: MutableState<Tournament?>,
) {
    suspend operator fun invoke() {
        viewModel.pagingFlow.collect(TournamentEventHandler(tournamentsSource, selectedTournament)::invoke)
    }
}
