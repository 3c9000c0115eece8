/*
 * Immutable snapshot of the tournaments screen: the paged tournaments, the loading and
 * authorization flags, and the selected tab.
 */
package tournaments

import androidx.paging.PagingData
import com.pelrenor.ui.tournaments.model.Tournament
import kotlinx.coroutines.flow.Flow

data class TournamentsViewState(
    val tournamentsFlow: Flow<PagingData<Tournament>>,
    val loading: Boolean,
    val authorized: Boolean,
    val selectedTab: TournamentTab,
)
