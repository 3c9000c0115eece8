/*
 * Chooses which tournament screen to draw inside the scaffold padding, from the tournament type
 * and whether it has only one stage. Each State is read for its current value while composing, so
 * a change in any of them recomposes this function and passes fresh snapshots down, while the
 * actions bundle and grid state pass through unchanged. Only the loading flag of the view state
 * reaches the screens.
 */
package app.tournament.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse
import tournament.TournamentDetails
import tournament.TournamentResults

@Composable
fun TournamentContent(
    innerPadding: PaddingValues,
    tournament: TournamentDetails?,
    resultsState: State<List<*>>,
    stageState: State<TournamentStageResult?>,
    prizesState: State<TournamentPrizesResult?>,
    actions: TournamentActions,
    listState: LazyGridState,
    selectedGameState: State<TournamentResults?>,
    variables: VariablesResponse?,
    selectedStageId: State<Long>,
    screenState: State<TournamentDetailsViewState>
) {
    // Null details mean nothing is drawn at all, not even the padded box.
    if (tournament != null) {
        Box(modifier = Modifier.padding(innerPadding)) {
            // Branches on the enum ordinal, so the result follows the declaration order of the
            // type enum: ordinals 0 and 1 share the games or details split, 2 shows the upcoming
            // screen, and any later ordinal draws only the empty padded box.
            when (tournament.type.ordinal) {
                // One-stage tournaments go straight to the games screen; the rest get the details
                // screen, the only one given the minimum bet.
                0, 1 -> if (tournament.isOnlyOneStage) {
                    TournamentGamesScreen(
                        tournament = tournament,
                        stage = stageState.value,
                        results = resultsState.value,
                        selectedStageId = selectedStageId.value,
                        prizes = prizesState.value,
                        selectedGame = selectedGameState.value,
                        actions = actions,
                        listState = listState,
                        screen = screenState.value.loading
                    )
                } else {
                    TournamentDetailsScreen(
                        tournament = tournament,
                        stage = stageState.value,
                        results = resultsState.value,
                        selectedStageId = selectedStageId.value,
                        prizes = prizesState.value,
                        selectedGame = selectedGameState.value,
                        actions = actions,
                        listState = listState,
                        screen = screenState.value.loading,
                        euroFestMinBet = variables?.EFESTMINBET ?: ""
                    )
                }

                // The upcoming screen receives no selected game and no minimum bet.
                2 -> UpcomingScreen(
                    tournament = tournament,
                    stage = stageState.value,
                    results = resultsState.value,
                    selectedStageId = selectedStageId.value,
                    actions = actions,
                    prizes = prizesState.value,
                    listState = listState,
                    screen = screenState.value.loading
                )
            }
        }
    }
}
