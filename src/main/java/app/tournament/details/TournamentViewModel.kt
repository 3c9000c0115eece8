/*
 * Holds the tournament details screen's state as flows and turns UI callbacks into coroutine
 * launches and navigation. Loading, stage changes, results, joining and favourites each launch in
 * viewModelScope and hand this view model to top-level loaders that fill the flows. Navigation
 * builds routes from the tournament id and project given at construction. Construction starts
 * observation, a first load and a countdown loop, and wires retry and reconnect to refresh.
 */
package app.tournament.details

import androidx.lifecycle.viewModelScope
import app.navigation2.CasinoRoute
import app.navigation2.TournamentGamesScreen
import app.navigation2.TournamentDetailsRoute
import app.navigation2.TournamentsScreen
import app.navigation2.UpcomingScreen
import app.bespoke.GameLauncher
import app.dispatch3.GameMode
import tournament.games.openTournamentGame
import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import loader.ComposableUtils.buildRoute
import tournament.TournamentDetails
import tournament.TournamentGame
import tournament.TournamentResults
import tournament.TournamentStage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TournamentViewModel(
    val tournamentId: Long,
    val isAllProjects: Boolean,
    val project: String
) : GameLauncher() {
    val viewState = MutableStateFlow(TournamentDetailsViewState(null, false, false))
    val results = MutableStateFlow<TournamentDetails?>(null)
    val stage = MutableStateFlow<TournamentStageResult?>(null)
    val prizes = MutableStateFlow<TournamentPrizesResult?>(null)
    val selectedGame = MutableStateFlow<TournamentResults?>(null)
    val variables = MutableStateFlow<VariablesResponse?>(null)
    var pollCount = 0
    var pollCountdown = 5

    /**
     * Runs at construction, so every new view model observes, loads and starts a countdown before
     * any caller acts.
     */
    init {
        viewModelScope.launch {
            observeTournament(this@TournamentViewModel)
        }
        refresh()
        startPolling()
        // Retry maps to ViewModelAction kind 1, refresh only; reconnect maps to kind 2, which
        // refreshes and also starts another countdown loop.
        setOnRetry(ViewModelAction(1, this))
        setOnReconnect(ViewModelAction(2, this))
    }

    fun refresh() {
        // The counters and the selection are reset synchronously, before the load coroutine runs.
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

    fun participate(id: Long) {
        // Publishing the project type happens before the join is launched, so it always comes
        // first.
        publishProjectType(project)
        viewModelScope.launch {
            joinTournament(this@TournamentViewModel, id)
        }
    }

    /**
     * The stage id travels with this tournament's id and project, so the games screen is built for
     * the same tournament.
     */
    fun openStageResults(stageId: Long) {
        navigate(
            buildRoute(
                TournamentGamesScreen.INSTANCE.basePath,
                "id" to tournamentId,
                "project" to project,
                "stageId" to stageId
            )
        )
    }

    fun backToList() {
        // With all projects it navigates to the list built with project all, passing the details
        // path template and true; otherwise it only posts a result.
        if (isAllProjects) {
            navigate(buildRoute(TournamentsScreen.INSTANCE.basePath, "project" to "all"), TournamentDetailsRoute.TOURNAMENT_DETAILS.pathTemplate, true)
        } else {
            postResult()
        }
    }

    fun openEuroFestScreen() {
        // Both this and openSport go to the upcoming screen, differing only in the euroFest flag.
        navigate(buildRoute(UpcomingScreen.INSTANCE.basePath, "euroFest" to true))
    }

    fun openSport() {
        navigate(buildRoute(UpcomingScreen.INSTANCE.basePath, "euroFest" to false))
    }

    fun openCasino() {
        navigate(CasinoRoute.buildRoute("NAVIGATION_WITHOUT_PARAMETERS"))
    }

    /**
     * Each call launches a separate loop that counts down its own five seconds, once a second
     * (pollCountdown is the results' page size and stays as the results loader sets it).
     */
    fun startPolling() {
        viewModelScope.launch {
            // Trace: 5 becomes 4, 3, 2, 1 and then 0 after the fifth one-second delay, which
            // breaks; the loop writes no field and calls nothing when it ends.
            var countdown = 5
            while (true) {
                delay(1000)
                val nextCountdown = countdown - 1
                countdown = nextCountdown
                if (nextCountdown <= 0) {
                    break
                }
            }
        }
    }

    // The stage games and the chosen stage.
    val games = MutableStateFlow<List<TournamentGame>>(emptyList())
    /**
     * Starts at -1 until a stage id is stored.
     */
    val selectedStageId = MutableStateFlow(-1L)

    /** Set once the details are shown: coming back to the screen loads the tournament again. */
    var refreshOnResume = false

    fun markFavorite(game: TournamentGame) {
        // Launched in viewModelScope, so the call is cancelled if the view model is cleared before
        // it runs.
        viewModelScope.launch { markStageGameFavorite(this@TournamentViewModel, game) }
    }

    /**
     * Runs directly on the calling thread, with no coroutine launched, unlike the loaders above.
     */
    fun openGame(game: TournamentGameItem, mode: GameMode) = openTournamentGame(game, mode)
}
