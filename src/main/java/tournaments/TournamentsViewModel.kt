/*
 * Holds the tournaments screen state: a view state flow, a paged tournament flow for the given
 * project, a selected tab and a stream of single-tournament updates. Updates emitted on
 * refreshEvents reach collectors through pagingFlow, which shares them in viewModelScope only
 * while someone collects it and replays none to late subscribers. On creation it seeds the tab
 * from the project and starts TournamentsObserver in viewModelScope. It also registers two
 * TournamentsRefresher actions, one with observeAuth and one to run after the first value.
 */
package tournaments

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bespoke.BaseViewModel
import com.pelrenor.ui.tournaments.model.Tournament
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class TournamentsViewModel(
    val project: String
) : BaseViewModel() {

    val viewState =
        MutableStateFlow(
            TournamentsViewState(
                tournamentsFlow = emptyFlow(),
                loading = false,
                authorized = false,
                selectedTab = TournamentTab.ALL
            )
        )

    val pagesFlow: MutableStateFlow<Flow<PagingData<Tournament>>> = MutableStateFlow(value = buildPagingFlow(project = project))
    val refreshEvents: MutableSharedFlow<TournamentUpdate> = MutableSharedFlow()
    val pagingFlow: SharedFlow<TournamentUpdate> =
        refreshEvents.asSharedFlow().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    val selectedTabState: MutableStateFlow<TournamentTab>

    init {
        // "casino" gives CASINO and "sport" gives SPORT; any other project, including an empty
        // one, gives ALL.
        val selectedTabSeed = when (project) {
            "casino" -> TournamentTab.CASINO
            "sport" -> TournamentTab.SPORT
            else -> TournamentTab.ALL
        }
        selectedTabState = MutableStateFlow(selectedTabSeed)

        viewModelScope.launch {
            TournamentsObserver(viewModel = this@TournamentsViewModel).invoke()
        }

        observeAuth(TournamentsRefresher(this, 0))
        runAfterFirstValue(action = TournamentsRefresher(this, 1))
    }

    fun buildPagingFlow(
        project: String
    ): Flow<PagingData<Tournament>> {
        // Loads pages of ten, and the factory builds a fresh TournamentsPagingSource whenever the
        // Pager needs one. cachedIn keeps loaded pages in viewModelScope so that later collectors
        // share them.
        val allTournaments = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { TournamentsPagingSource(this, project) }
        ).flow.cachedIn(viewModelScope)
        return allTournaments
    }

    var currentTournament: Tournament? = null
}
