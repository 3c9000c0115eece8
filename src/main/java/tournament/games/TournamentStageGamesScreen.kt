/*
 * Shows a tournament stage's games in a two-column grid, from a TournamentGamesViewModel held by
 * the current store owner. A TournamentActions set is built once per view model and passed to
 * every GameCard. It combines the view model's references with chosenGame, the chosen card's id,
 * which SelectGameHandler receives and each card compares against for its selected flag.
 */
package tournament.games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.tournament.details.EmptyAction
import app.tournament.details.SelectGameHandler
import app.tournament.details.SingletonCallback
import app.tournament.details.TournamentActions
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.uikit.views.topbar.TopBar
import tournaments.screenViewModel

/** A tournament stage's games, each with Play and Demo once chosen. */
@Composable
fun TournamentStageGamesScreen(id: Long, project: String, stageId: Long) {
    // FormatArgsSupplier gets project, id and stageId, the same order as the view model's
    // constructor.
    val viewModel = screenViewModel<TournamentGamesViewModel>(FormatArgsSupplier(project, id, stageId))
    val viewState = viewModel.viewState.collectAsState()
    // Holds -1L before any choice, so no card starts selected unless a game has id -1.
    val chosenGame = remember { mutableStateOf(-1L) }
    // Only the game callbacks do anything here: the list has no results, participation or stages.
    val actions = remember(viewModel) {
        TournamentActions(
            SingletonCallback.LONG_ARG_0,
            SingletonCallback.LONG_ARG_1,
            SingletonCallback.STAGE_ARG,
            EmptyAction,
            OnGameClickedReference(viewModel),
            OnGameSelectedReference(viewModel),
            SelectGameHandler(0, chosenGame),
            refresh = ReloadReference(viewModel),
        )
    }
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        // Back goes through postResult.
        TopBar(stringResource(R.string.tournaments_title), navigate = { viewModel.postResult() })
        // Two fixed columns: five games fill three rows, the last with one card.
        LazyVerticalGrid(
            GridCells.Fixed(2),
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(viewState.value.games) { game ->
                ConstraintLayout(Modifier.fillMaxWidth().height(140.dp)) {
                    // Each card sits in a fixed 140 dp box. It is marked selected when its id
                    // equals chosenGame, and reading chosenGame here recomposes the cards when it
                    // changes.
                    GameCard(game, actions, PaddingValues(0.dp), game.game.id == chosenGame.value, true)
                }
            }
        }
    }
}
