package app.tournament.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.status.StatusListContent
import coil.compose.AsyncImage
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import com.pelrenor.ui.tournaments.model.TournamentStatus
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.button.BtnSecondaryMedium
import com.pelrenor.uikit.views.time.Timer
import com.pelrenor.uikit.views.time.TimerTexts
import theme.primaryTextColor
import theme.subtitleTextColor
import tournament.TournamentDetails
import tournament.TournamentGame
import tournament.TournamentResults
import tournament.games.GameCard
import typography.bodyStyle
import typography.subtitleTextStyle
import typography.titleStyle

// The tournament details route's three screens (TournamentContent picks one by the tournament's
// type): the stage's games of a one-stage tournament, the stages with the chosen stage's games, and
// an upcoming tournament. `results` holds the stage's games, `selectedGame` the stage's results.

/** A one-stage tournament: its stage's games, prizes and results. */
@Composable
fun TournamentGamesScreen(
    tournament: TournamentDetails,
    stage: TournamentStageResult?,
    results: List<*>,
    selectedStageId: Long,
    prizes: TournamentPrizesResult?,
    selectedGame: TournamentResults?,
    actions: TournamentActions,
    listState: LazyGridState,
    screen: Boolean,
) = TournamentPage(tournament, stage, results, selectedStageId, prizes, selectedGame, actions, listState, false)

/** A tournament in stages: the stages to choose from, then the chosen stage's games, prizes and results. */
@Composable
fun TournamentDetailsScreen(
    tournament: TournamentDetails,
    stage: TournamentStageResult?,
    results: List<*>,
    selectedStageId: Long,
    prizes: TournamentPrizesResult?,
    selectedGame: TournamentResults?,
    actions: TournamentActions,
    listState: LazyGridState,
    screen: Boolean,
    euroFestMinBet: String,
) = TournamentPage(tournament, stage, results, selectedStageId, prizes, selectedGame, actions, listState, true, euroFestMinBet)

/** An upcoming tournament: its start timer, games and prizes; no results yet. */
@Composable
fun UpcomingScreen(
    tournament: TournamentDetails,
    stage: TournamentStageResult?,
    results: List<*>,
    selectedStageId: Long,
    actions: TournamentActions,
    prizes: TournamentPrizesResult?,
    listState: LazyGridState,
    screen: Boolean,
) = TournamentPage(tournament, stage, results, selectedStageId, prizes, null, actions, listState, false)

private val fullLine: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

@Composable
private fun TournamentPage(
    tournament: TournamentDetails,
    stage: TournamentStageResult?,
    games: List<*>,
    selectedStageId: Long,
    prizes: TournamentPrizesResult?,
    results: TournamentResults?,
    actions: TournamentActions,
    listState: LazyGridState,
    showStages: Boolean,
    minBet: String = "",
) {
    // The chosen game card shows its Play and Demo buttons.
    val chosenGame = remember { mutableStateOf(-1L) }
    val cardActions = remember(actions) { actions.copy(selectGame = SelectGameHandler(0, chosenGame)) }
    LazyVerticalGrid(
        GridCells.Fixed(2),
        Modifier.fillMaxSize(),
        listState,
        PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item(span = fullLine) { TournamentHeader(tournament, actions, minBet) }
        if (showStages) {
            item(span = fullLine) {
                StatusListContent.statusListContent(Modifier.fillMaxWidth(), true, tournament.stages, selectedStageId, actions.onSelectStage, true)()
            }
        }
        items(games.filterIsInstance<TournamentGame>()) { game ->
            ConstraintLayout(Modifier.fillMaxWidth().height(140.dp)) {
                GameCard(game, cardActions, PaddingValues(0.dp), game.game.id == chosenGame.value, true)
            }
        }
        val showAllGames = actions.showAllGames
        if (showAllGames != null && games.isNotEmpty()) {
            item(span = fullLine) { BtnSecondaryMedium(Modifier.fillMaxWidth(), stringResource(R.string.show_more), onClick = { showAllGames(selectedStageId) }) }
        }
        prizes?.prizeList?.let { prizeList ->
            items(prizeList, span = { fullLine() }) { prize -> PlaceRow(prize.place.orEmpty(), prize.text.orEmpty()) }
        }
        if (results != null) {
            items(results.resultsList, key = { it.id }, span = { fullLine() }) { result ->
                PlaceRow("${result.place}", "#${result.playerId}", "${result.points}")
            }
            if (results.resultsList.size < results.totalItems) {
                item(span = fullLine) {
                    BtnSecondaryMedium(Modifier.fillMaxWidth(), stringResource(R.string.show_more), onClick = { actions.loadResults(selectedStageId) })
                }
            }
        }
        stage?.description?.let { description ->
            item(span = fullLine) { Text(description, color = subtitleTextColor(), style = Typography.bodyStyle) }
        }
        item(span = fullLine) { Text(tournament.shortDescription, color = subtitleTextColor(), style = Typography.bodyStyle) }
    }
}

@Composable
private fun TournamentHeader(tournament: TournamentDetails, actions: TournamentActions, minBet: String) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (tournament.image.isNotEmpty()) {
            AsyncImage(tournament.image, tournament.title, Modifier.fillMaxWidth().height(160.dp))
        }
        Text(tournament.title, color = primaryTextColor(), textAlign = TextAlign.Center, style = Typography.titleStyle)
        Text("${stringResource(R.string.tournament_prize_fund)}: ${tournament.prizeFundVar}", color = primaryTextColor(), style = Typography.subtitleTextStyle)
        if (minBet.isNotEmpty()) {
            Text(minBet, color = subtitleTextColor(), style = Typography.bodyStyle)
        }
        // Counts to the start of an upcoming tournament and to the end of a running one.
        if (tournament.status != TournamentStatus.Past) {
            val texts = TimerTexts(
                stringResource(R.string.timer_days),
                stringResource(R.string.timer_hours),
                stringResource(R.string.timer_minutes),
                stringResource(R.string.timer_seconds),
            )
            Timer(tournament.timeByStatus, timerTexts = texts, timeOverCallBack = actions.refresh)
        }
        if (tournament.isParticipation) {
            Text(stringResource(R.string.tournament_participating), color = primaryTextColor(), style = Typography.bodyStyle)
        } else if (tournament.showParticipateBtn) {
            BtnPrimaryMedium(
                Modifier.fillMaxWidth(),
                tournament.participButtonName.ifEmpty { stringResource(R.string.label_participate) },
                onClick = { actions.onActionButton(tournament.id) },
            )
        }
        Text(
            stringResource(R.string.tournament_rules),
            Modifier.clickable(onClick = actions.onExpandRules),
            color = primaryTextColor(),
            style = Typography.bodyStyle,
        )
    }
}

@Composable
private fun PlaceRow(vararg cells: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        cells.forEach { Text(it, color = primaryTextColor(), style = Typography.bodyStyle) }
    }
}
