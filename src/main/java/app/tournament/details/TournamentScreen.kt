/*
 * Builds the tournament details screen from a view model obtained through screenViewModel, with
 * the route's id, fromBanner and project as its parameters. Each state flow the content needs is
 * collected here and passed, with a shared grid state, to TournamentContent inside a Scaffold.
 * User actions are bundled into a TournamentActions of small handler objects bound to the view
 * model. The bundle is remembered per view model, so the same instances survive recomposition. The
 * stage shown is derived rather than stored.
 */
package app.tournament.details

import androidx.compose.material.Scaffold
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import app.ui.list.AppScreens
import com.pelrenor.uikit.views.lifecycle.ComposableLifecycle
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import tournaments.screenViewModel

/**
 * A tournament's details (route tournament_details/{id}/{fromBanner}/{project}); opened from a
 * banner, its back goes to the tournaments list.
 */
@Composable
fun TournamentScreen(id: Long, fromBanner: Boolean, project: String) {
    // parametersOf hands the three route values to Koin's definition of TournamentViewModel.
    val viewModel = screenViewModel<TournamentViewModel> { parametersOf(id, fromBanner, project) }
    // Remembered per view model, so the lifecycle callback and the top bar use one instance.
    val screenLambda = remember(viewModel) { TournamentScreenLambda(0, viewModel) }
    // The first resume shows the screen; each later one (back from a game) loads it again.
    ComposableLifecycle { owner, event ->
        screenLambda(owner, event)
        // The flag is set only after screenLambda has handled the event. On the first resume, the
        // handler therefore still sees the flag's earlier value.
        if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshOnResume = true
    }
    // The grid state is created here so the rules action and the grid in TournamentContent share
    // one state.
    val listState = rememberLazyGridState()
    // Jobs launched in this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val screenState = viewModel.viewState.collectAsState()
    val games = viewModel.games.collectAsState()
    val stage = viewModel.stage.collectAsState()
    val prizes = viewModel.prizes.collectAsState()
    val results = viewModel.selectedGame.collectAsState()
    val variables = viewModel.variables.collectAsState()
    val chosenStage = viewModel.selectedStageId.collectAsState()
    // Until a stage is chosen, the tournament's active stage is shown.
    val selectedStageId = remember {
        // A negative chosen id means no choice yet. Chosen -1 with active stage 7 gives 7, and
        // chosen 3 gives 3. With no details loaded, the result is -1. derivedStateOf reads both
        // states, so it updates when either changes.
        derivedStateOf { chosenStage.value.takeIf { it >= 0 } ?: screenState.value.tournamentDetails?.activeStageId ?: -1L }
    }
    // The lambda captures scope and listState, both of which live as long as this composition.
    val actions = remember(viewModel) {
        TournamentActions(
            loadResults = TournamentRefAction(0, viewModel),
            onActionButton = TournamentRefAction(1, viewModel),
            onSelectStage = ViewModelCallback(1, viewModel),
            onExpandRules = { scope.launch { TournamentDelayedCollector(listState).invoke() } },
            markGameFavorite = TournamentRefAction(2, viewModel),
            openGame = GameItemHandler(viewModel),
            selectGame = SingletonCallback.LONG_ARG_0,
            refresh = ViewModelAction(1, viewModel),
            showAllGames = ViewModelCallback(0, viewModel),
            openEuroFest = NavigationAction(1, viewModel),
            openSport = NavigationAction(2, viewModel),
            openCasino = NavigationAction(3, viewModel),
        )
    }
    // The Scaffold's content padding is passed on as TournamentContent's first argument.
    Scaffold(topBar = { screenLambda.TopBarContent() }, backgroundColor = AppScreens.backgroundColor()) { padding ->
        TournamentContent(
            padding, screenState.value.tournamentDetails, games, stage, prizes, actions, listState, results,
            variables.value, selectedStageId, screenState,
        )
    }
}
