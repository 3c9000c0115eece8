/*
 * Lists tournaments for a project with tabs, paging and live updates. screenViewModel resolves a
 * Koin view model in the current store owner, and TournamentsScreen uses it for
 * TournamentsViewModel. The screen collects the view state and the paging flow it holds, starts a
 * collector for list updates and a tab-selection effect, and reloads the current tournament's
 * details on resume. Each loaded item becomes a TournamentCard whose callbacks are built around
 * the view model. Changes to a tournament reach the cards through the shared changed state.
 */
package tournaments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.tournament.TournamentSelectionAction
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.ui.tournaments.model.Notify
import com.pelrenor.ui.tournaments.model.Participate
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.ui.tournaments.model.TournamentStatus
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.lifecycle.ComposableLifecycle
import com.pelrenor.uikit.views.time.Timer
import com.pelrenor.uikit.views.time.TimerTexts
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import theme.primaryTextColor
import theme.subtitleTextColor
import tournament.TournamentAction
import typography.bodyStyle
import typography.subtitleTextStyle
import java.text.SimpleDateFormat
import java.util.Date

/** The screen's view model from Koin, kept in the screen's navigation entry. */
@OptIn(KoinInternalApi::class)
@Composable
inline fun <reified T : ViewModel> screenViewModel(noinline parameters: () -> ParametersHolder): T {
    // Requires a ViewModelStoreOwner in composition; with none, !! throws.
    val owner = LocalViewModelStoreOwner.current!!
    // Resolved once per owner. The store keeps the view model, so parameters apply only when it is
    // first created.
    return remember(owner) {
        resolveViewModel(T::class, owner.viewModelStore, null, CreationExtras.Empty, null, GlobalContext.get().scopeRegistry.rootScope, parameters)
    }
}

/**
 * The tournaments list (route tournaments/{project}): tabs ALL, CASINO, SPORT, then the project's
 * running, past and upcoming tournaments, paged.
 */
@Composable
fun TournamentsScreen(project: String) {
    val viewModel = screenViewModel<TournamentsViewModel> { parametersOf(project) }
    val viewState = viewModel.viewState.collectAsState()
    // A new flow in the view state yields a new item list, which also restarts the collector keyed
    // on it below.
    val tournaments = viewState.value.tournamentsFlow.collectAsLazyPagingItems()
    // Set by the list's updates (participation, status) to the tournament they changed.
    val changed = remember { mutableStateOf<Tournament?>(null) }
    LaunchedEffect(tournaments) { TournamentsCollector(viewModel, tournaments, changed).invoke() }
    // Restarts on every tab change and passes the State itself, so onTabSelected can read later
    // values.
    LaunchedEffect(viewState.value.selectedTab) { viewModel.onTabSelected(viewState) }
    // Back from a tournament's details, its participation is read again.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && viewModel.currentTournament != null) {
            // Runs in the view model's scope, so the reload is not cancelled if the screen leaves
            // composition.
            viewModel.viewModelScope.launch { TournamentDetailsLoader(viewModel).invoke() }
        }
    }
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        TournamentsTopBarLambda()
        // The highlighted index is the tab's ordinal, which matches its place in entries.
        TabRow(viewState.value.selectedTab.ordinal) {
            // Each tab is labelled with its enum name as is, such as CASINO.
            TournamentTab.entries.forEach { tab ->
                Tab(viewState.value.selectedTab == tab, { TournamentClickHandler(viewModel, 0).invoke(tab) }, text = { Text(tab.name) })
            }
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Keyed by the tournament's id through TournamentIdSelector, so a card keeps its state
            // when items move.
            items(tournaments.itemCount, tournaments.itemKey(TournamentIdSelector)) { index ->
                val tournament = tournaments[index]
                // Read only so that each item recomposes when changed is set, re-reading status
                // and action from the tournament.
                changed.value
                // A null item has not been loaded yet and gets TournamentsListItemLambda instead
                // of a card.
                if (tournament == null) {
                    TournamentsListItemLambda()
                } else {
                    // References 0 and 1 become the open and timer-end callbacks, and handler 1
                    // becomes the action button; handler 0 serves the tabs.
                    TournamentCard(
                        tournament,
                        tournament.status,
                        tournament.action,
                        TournamentViewModelRef(viewModel, 0),
                        TournamentViewModelRef(viewModel, 1),
                        TournamentClickHandler(viewModel, 1),
                    )
                }
            }
        }
    }
}

/** A tournament's card: status and action are passed apart, as the list's updates change them in place. */
@Composable
private fun TournamentCard(
    tournament: Tournament,
    status: TournamentStatus,
    action: TournamentAction?,
    onOpen: (Tournament) -> Unit,
    onTimerEnd: (Tournament) -> Unit,
    onAction: (Any?) -> Unit,
) {
    // Tapping anywhere on the card goes through TournamentSelectionAction with onOpen and this
    // tournament.
    Column(
        Modifier.fillMaxWidth().background(AppScreens.cellColor()).clickable(onClick = TournamentSelectionAction(onOpen, tournament, 0)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(tournament.name, color = primaryTextColor(), style = Typography.subtitleTextStyle)
        // Shows the phase enum's name as is, such as Active.
        Text(tournament.info.name, color = subtitleTextColor(), style = Typography.bodyStyle)
        Text("${stringResource(R.string.tournament_prize_fund)}: ${tournament.prizeFund}", color = primaryTextColor(), style = Typography.bodyStyle)
        // Past cards show a fixed range. Times are in seconds, so each is multiplied by 1000 for
        // Date. The dd.MM pattern drops the year and uses the device's time zone.
        if (status == TournamentStatus.Past) {
            val format = SimpleDateFormat("dd.MM")
            Text("${format.format(Date(tournament.timeStart * 1000L))} - ${format.format(Date(tournament.timeEnd * 1000L))}", color = subtitleTextColor())
        } else {
            // Running tournaments count to their end, upcoming ones to their start; at zero the card moves on.
            val texts = TimerTexts(
                stringResource(R.string.timer_days),
                stringResource(R.string.timer_hours),
                stringResource(R.string.timer_minutes),
                stringResource(R.string.timer_seconds),
            )
            // Upcoming counts to timeStart; any other non-past status counts to timeEnd.
            Timer(if (status == TournamentStatus.Upcoming) tournament.timeStart else tournament.timeEnd, timerTexts = texts, timeOverCallBack = { onTimerEnd(tournament) })
        }
        // A null action shows neither the button nor the note, since null == true is false.
        if (action?.actionButtonVisible == true) {
            BtnPrimaryMedium(Modifier.fillMaxWidth(), tournament.participateButtonName, onClick = { onAction(tournament) })
        }
        if (action?.actionDoneInfoVisible == true) {
            // Participate and Notify bring their own text; any other action type falls back to
            // tournament_participating.
            val doneText = when (action) {
                is Participate -> action.actionDoneText
                is Notify -> action.actionDoneText
                else -> R.string.tournament_participating
            }
            Text(stringResource(doneText), color = AppScreens.highlightedTextColor(), style = Typography.bodyStyle)
        }
    }
}

/** A card still loading. */
@Composable
fun LazyItemScope.EmptyPlaceholder() {
    // A blank cell of fixed 160 dp height in the cell colour.
    Column(Modifier.fillMaxWidth().height(160.dp).background(AppScreens.cellColor())) {}
}
