package app.tournament.details

import androidx.lifecycle.viewModelScope
import app.navigation2.CasinoRoute
import app.navigation2.SportRoute
import app.navigation2.TournamentDetailsRoute
import app.navigation2.TournamentResultsRoute
import app.navigation2.TournamentsScreen
import app.navigation2.buildRoute
import base.BaseViewModel
import tournament.TournamentStage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the tournament, starts a countdown poll and registers retry and reconnect handlers as soon
 * as it is constructed.
 */
class TournamentViewModel(
    val tournamentId: Long,
    val isAllProjects: Boolean,
    val project: String
) : BaseViewModel() {
    val uiState = MutableStateFlow(TournamentDetailsViewState(null, false, false))
    val results = MutableStateFlow<Any?>(null)
    val stage = MutableStateFlow<Any?>(null)
    val prizes = MutableStateFlow<Any?>(null)
    val selectedGame = MutableStateFlow<Any?>(null)
    val variables = MutableStateFlow<Any?>(null)
    var pollCount = 0
    var pollCountdown = 5

    init {
        viewModelScope.launch {
            observeTournament(this@TournamentViewModel)
        }
        refresh()
        startPolling()
        // Retry only reloads. Reconnect, via kind 2, also restarts polling.
        setOnRetry(ViewModelAction(this, 1))
        setOnReconnect(ViewModelAction(this, 2))
    }

    /**
     * Resets the poll counters and clears the selected game before reloading, so a stale game
     * selection never survives a refresh.
     */
    fun refresh() {
        pollCountdown = 5
        pollCount = 0
        selectedGame.value = null
        viewModelScope.launch {
            loadTournament(this@TournamentViewModel)
        }
    }

    fun loadStage(stageId: Long) {
        viewModelScope.launch {
            loadStageResults(this@TournamentViewModel, stageId)
        }
    }

    fun launchStageLoad() {
        viewModelScope.launch {
            loadStages(this@TournamentViewModel)
        }
    }

    fun selectStage(stage: TournamentStage) {
        viewModelScope.launch {
            changeStage(this@TournamentViewModel, stage)
        }
    }

    fun getTournamentResults(id: Long) {
        viewModelScope.launch {
            loadTournamentResults(this@TournamentViewModel, id)
        }
    }

    /**
     * Tracking runs synchronously before the join coroutine starts, so it is recorded even if
     * joining fails.
     */
    fun participate(id: Long) {
        trackProject(project)
        viewModelScope.launch {
            joinTournament(this@TournamentViewModel, id)
        }
    }

    fun openStageResults(stageId: Long) {
        navigate(
            buildRoute(
                TournamentResultsRoute.route,
                "id" to tournamentId,
                "project" to project,
                "stageId" to stageId
            )
        )
    }

    /**
     * From the all-projects list, it navigates to the list with project "all". Otherwise it pops
     * back.
     */
    fun backToList() {
        if (isAllProjects) {
            navigate(buildRoute(TournamentsScreen.route, "project" to "all"), TournamentDetailsRoute.baseRoute, true)
        } else {
            navigateBack()
        }
    }

    fun openEuroFestScreen() {
        navigate(buildRoute(SportRoute.route, "euroFest" to true))
    }

    fun openSport() {
        navigate(buildRoute(SportRoute.route, "euroFest" to false))
    }

    fun openCasino() {
        navigate(CasinoRoute.createRoute("NAVIGATION_WITHOUT_PARAMETERS"))
    }

    /**
     * Each call launches a separate loop. Every loop decrements the shared pollCountdown once a
     * second and stops at zero or below. From 5, it reaches 0 after five ticks, about 5 s.
     */
    fun startPolling() {
        viewModelScope.launch {
            while (true) {
                delay(1000)
                val nextCountdown = pollCountdown - 1
                pollCountdown = nextCountdown
                if (nextCountdown <= 0) {
                    pollCountdown = nextCountdown
                    break
                }
            }
        }
    }
}
