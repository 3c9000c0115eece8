/*
 * Shows the game search sheet and its result lists. SearchSheet collects the view model's flows,
 * keeps the query and the selected game id locally, and bundles the callbacks into
 * SearchScreenActions for SearchScreenContent. That content uses the other composables here:
 * SearchGameResults for what a search found, PossibleGameResults for suggestions and the player's
 * lists, ThemedContentLambda for the empty or error state, and SearchGameRow for each game. Focus
 * and keyboard are requested on lifecycle resume, and the keyboard is hidden before a game opens.
 */
package app.search.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.init.FinanceType
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.uikit.views.button.BtnDemo
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import com.pelrenor.uikit.views.common.NotFoundContent
import com.pelrenor.uikit.views.textfield.SearchTextField
import common.ProviderItem
import components.FavoriteButton
import theme.AppTheme
import theme.ThemeSettings
import typography.bodyStyle
import typography.labelStyle

/** The search sheet (route search/{sectionName}): the search field (three letters or more search), then SearchScreenContent. */
@Composable
fun SearchSheet(viewModel: SearchViewModel) {
    // The query is kept here as well as sent to the view model, so the empty state can pass it
    // back to the lobby.
    val query = remember { mutableStateOf("") }
    // The id of the last tapped game, which highlights its row in every list.
    val selected = remember { mutableStateOf<Long?>(null) }
    val games = viewModel.games.collectAsState().value
    val systems = viewModel.systems.collectAsState().value
    val possible = viewModel.possibleGames.collectAsState().value.orEmpty()
    // History comes first, so when a game is in both lists, its history entry is the one kept by
    // distinctBy.
    val lists = (viewModel.historyGames.collectAsState().value + viewModel.mostSearchedGames.collectAsState().value).distinctBy { it.game.id }
    val error = viewModel.errorMessage.collectAsState().value
    val refreshing = viewModel.isRefreshing.collectAsState().value
    // rememberUpdatedState keeps one State object while refreshing it with the latest values on
    // each recomposition.
    val state = rememberUpdatedState(SearchViewState(refreshing, ThemeSettings.currentTheme == AppTheme.DARK))
    // On the app's resume (a sheet's own entry never resumes) the field takes the focus with the keyboard; it hides before a game opens.
    val focus = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // This requires a lifecycle owner on the view tree, since !! throws without one. The Unit key
    // sets the effect up once, and nothing is undone on pause.
    LifecycleResumeEffect(Unit, LocalView.current.findViewTreeLifecycleOwner()!!) { focus.requestFocus(); keyboard?.show(); onPauseOrDispose {} }
    // Keyed on the view model, the actions are built once and keep the selected holder and the
    // keyboard controller from that composition.
    val actions = remember(viewModel) {
        // The keyboard is hidden before openGame is called.
        SearchScreenActions(viewModel::onSelectProviderResult, { selected.value = it.game.id }, { game, mode -> keyboard?.hide(); viewModel.openGame(game, mode) }, viewModel::markFavorite)
    }
    Column(Modifier.fillMaxWidth().background(AppScreens.backgroundColor()).verticalScroll(rememberScrollState())) {
        SearchTextField(
            Modifier.padding(8.dp).focusRequester(focus), stringResource(R.string.casino_search_title),
            onSearch = { query.value = it; viewModel.search(it) },
            onClearResults = { query.value = ""; viewModel.clearResultsAndGetHistoryAndMostSearchGames() },
            onClose = { viewModel.postResult() },
        )
        // isLoading is true whenever there are suggestions or history and most-searched games to
        // show. hasResults counts either games or providers.
        SearchScreenContent(
            hasResults = !games.isNullOrEmpty() || !systems.isNullOrEmpty(), isRefreshing = refreshing,
            isFavoriteOnly = viewModel.noResults.collectAsState().value, hasError = error != null,
            isLoading = possible.isNotEmpty() || lists.isNotEmpty(), uiState = selected, systems = systems, games = games,
            onClick = actions, pagerState = state, viewModel = viewModel, query = query.value, possibleGames = possible, favoriteGames = lists,
        )
    }
}

/** What was found: the providers (a tap returns to the lobby with that provider), then the games, the query marked. */
@Composable
fun SearchGameResults(uiState: Long?, systems: List<ProviderSystemsItem>, games: List<GameData>, onClick: SearchScreenActions, isDarkTheme: Boolean) {
    Column {
        // Each provider row is drawn with an empty first argument and false, and a tap sends that
        // provider back.
        systems.forEach { provider -> ProviderItem("", provider, false) { onClick.onSelectProviderResult(provider) } }
        games.forEach { SearchGameRow(it, it.game.id == uiState, onClick) }
    }
}

/** The empty state (the search path of app.game.ui.ThemedContentLambda): nothing found, or the error, and the way back to the lobby. */
@Composable
fun ThemedContentLambda(uiState: MutableState<Long?>, onClick: SearchScreenActions, hasError: Boolean, pagerState: State<SearchViewState>, viewModel: SearchViewModel, query: String) {
    // The view model's message is shown only when hasError is set and the message is non-null;
    // otherwise the not-found text is used.
    val text = viewModel.errorMessage.collectAsState().value.takeIf { hasError } ?: stringResource(R.string.casinoSearch_notFound)
    // The query goes to backToLobby, which posts the result and logs the query.
    NotFoundContent(Modifier.fillMaxWidth().padding(vertical = 16.dp), text, stringResource(R.string.casinoSearch_backToLobby)) { viewModel.backToLobby(query) }
}

/** The games the search suggests ("maybe"), then the player's history and the most searched games. */
@Composable
fun PossibleGameResults(uiState: Long?, possibleGames: List<GameData>, favoriteGames: List<GameData>, onClick: SearchScreenActions, isDarkTheme: Boolean) {
    Column {
        // Suggestions are listed before history and most searched. An empty list is skipped along
        // with its title.
        for ((title, list) in listOf(R.string.search_maybe to possibleGames, R.string.search_history_and_most_searched to favoriteGames)) {
            if (list.isEmpty()) continue
            Text(stringResource(title), Modifier.padding(8.dp), color = AppScreens.subtitleColor(), style = kotlin.text.Typography.labelStyle)
            list.forEach { SearchGameRow(it, it.game.id == uiState, onClick) }
        }
    }
}

/** One game found: its name (the parts matching the query marked), the star, Play and (where the game has one) Demo. */
@Composable
fun SearchGameRow(data: GameData, isSelected: Boolean, actions: SearchScreenActions) {
    val name = buildAnnotatedString {
        // Marked parts are drawn bold in the focused colour. For parts ("Bo", false) and ("ok",
        // true), only "ok" is bold. With no parts, the plain name is shown, or "" if the name is
        // null.
        data.message?.forEach { (part, marked) ->
            if (marked) withStyle(SpanStyle(color = AppScreens.focusedColor(), fontWeight = FontWeight.Bold)) { append(part) } else append(part)
        } ?: append(data.game.name.orEmpty())
    }
    Row(
        Modifier.fillMaxWidth().background(if (isSelected) AppScreens.cellColor() else AppScreens.backgroundColor())
            .clickable { actions.selectGame(data) }.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name takes the spare width and is cut to one line with an ellipsis.
        Text(name, Modifier.weight(1f), color = AppScreens.textColor(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = kotlin.text.Typography.bodyStyle)
        FavoriteButton(Modifier.size(32.dp), { actions.markFavorite(data) }, data.isFavorite)
        // Play always opens the game for real money.
        BtnPrimarySmall(Modifier, stringResource(R.string.game_play), onClick = { actions.openGame(data, FinanceType.REAL) })
        // Demo appears only when the game's demo flag is exactly true.
        if (data.game.demo == true) BtnDemo(Modifier) { actions.openGame(data, FinanceType.DEMO) }
    }
}
