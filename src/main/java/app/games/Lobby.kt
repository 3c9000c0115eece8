/*
 * Turns a section name and route parameter into a lobby screen. Lobby fetches the section's view
 * model, passes it the provider choice returned from elsewhere, and collects its current games
 * flow as paging items. GamesScreen then stacks the header, type tabs, filter chips and the games
 * grid. Every tap goes back to the view model through the GamesScreenActions object it exposes,
 * which changes its filter and swaps the games flow, and the new flow reaches the grid on the next
 * recomposition.
 */
package app.games

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.colorResource
import gametile.scrollToTop
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.ThemeSettings
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.init.FinanceType
import app.init.TileSide
import app.navigation2.CasinoNavigationParameter
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import com.pelrenor.uikit.views.button.BtnDemo
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import com.pelrenor.uikit.views.image.AnyImage
import com.pelrenor.uikit.views.loading.PagingLoadFooter
import com.pelrenor.uikit.views.loading.PreLoaderContent
import components.FavoriteButton
import gametile.GameTileActions
import gametile.gamesHeaderContent
import gametile.markFavorite
import gametile.openDemoGame
import gametile.openRealGame
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import typography.bodyStyle
import typography.labelStyle

/** The lobby title's tap shows every game of the section. */
fun GamesScreenActions.onTitleClick() = selectAllGameSection()

/**
 * A lobby route: the section's view model (Koin, with the section and the route's parameter), the
 * provider the providers sheet or the search returned, and the lobby screen.
 */
@Composable
fun Lobby(
    sectionName: String,
    title: Int,
    result: SelectedProviderResult?,
    parameter: CasinoNavigationParameter = CasinoNavigationParameter.NAVIGATION_WITHOUT_PARAMETERS,
) {
    // The key joins the section and the parameter, so "casino/NAVIGATION_WITHOUT_PARAMETERS" and
    // "casino/NAVIGATION_TO_CASINO_CRASH_GAMES" get separate view models. The Koin factory runs
    // only when no instance exists under that key.
    val viewModel = viewModel(key = "$sectionName/$parameter") { GlobalContext.get().get<GamesViewModel> { parametersOf(sectionName, parameter) } }
    // Reruns whenever result changes. It also runs on first composition, when result may still be
    // null.
    LaunchedEffect(result) { viewModel.onSelectProviderResult(result) }
    // games holds a flow of flows. Collecting the outer one gives the current paging flow, and
    // when loadGames replaces it, the grid starts collecting the new one.
    val items = viewModel.games.collectAsState().value.collectAsLazyPagingItems()
    // The title arrives as a string resource id and is resolved here.
    GamesScreen(viewModel.state.collectAsState().value, viewModel.selectedGameId.collectAsState().value, viewModel.actions, items, stringResource(title))
}

/** The lobby: its header (title, search, providers, favourites), the type tabs, the filter and the games. */
@Composable
fun GamesScreen(state: GamesViewState, selectedId: Long, actions: GamesScreenActions, items: LazyPagingItems<GameItem>, title: String) {
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        // gamesHeaderContent returns a composable that is invoked inside the 56 dp
        // ConstraintLayout below.
        val header = gamesHeaderContent(state.isLoading, title, actions, true, state.selection.favorites)
        ConstraintLayout(Modifier.fillMaxWidth().height(56.dp).padding(start = 16.dp)) { header() }
        Divider(color = AppScreens.dividerColor())
        SectionTabs(state.selection.sectionId, state.sections, actions)
        FiltersRow(state.selection, actions)
        // weight(1f) gives the grid whatever height the header, tabs and filter row leave.
        GamesList(Modifier.weight(1f), selectedId, items, actions)
    }
}

/** The section's game types as tabs, "All" first. */
@Composable
fun SectionTabs(sectionId: Long, sections: List<Section>, actions: GamesScreenActions) {
    // No row while the tabs are empty, which is also the state loadSections leaves after a failed
    // answer.
    if (sections.isEmpty()) return
    LazyRow(contentPadding = PaddingValues(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The "All" chip is selected for section id 0, the GamesFilter default that stands for
        // every type.
        item { Chip(stringResource(R.string.search_show_all), sectionId == 0L) { actions.selectAllGameSection() } }
        items(sections.size) { index ->
            val section = sections[index] as DynamicSection
            // showGamesBySection keeps the chosen provider but builds a fresh filter, so picking a
            // type turns the favourites off.
            Chip(section.displayName, section.id == sectionId) { actions.selectSection(section.id, section.displayName) }
        }
    }
}

/** The filter in force: the chosen provider (a tap opens the providers again) and the favourites. */
@Composable
fun FiltersRow(selection: GamesFilter, actions: GamesScreenActions) {
    // The row appears only when a provider or the favourites filter is in force.
    if (selection.provider == null && !selection.favorites) return
    Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // openProviders sends the current provider's id as selectedProviderId, so the sheet opens
        // with it marked.
        selection.provider?.let { Chip(it.displayname.orEmpty(), true) { actions.openProviders() } }
        // For a player, showFavorites flips the favourites off and replaces the whole filter, so
        // the type and provider are dropped as well. For a guest, reloadState runs instead.
        if (selection.favorites) Chip(stringResource(R.string.favorites_title), true) { actions.showFavorites() }
    }
}

@Composable
private fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
    // The same shape is used for the border and the background so their corners match.
    val shape = RoundedCornerShape(16.dp)
    Text(
        text,
        Modifier.border(1.dp, if (selected) AppScreens.focusedColor() else AppScreens.dividerColor(), shape)
            .background(if (selected) AppScreens.cellColor() else AppScreens.backgroundColor(), shape)
            .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 6.dp),
        color = if (selected) AppScreens.textColor() else AppScreens.subtitleColor(),
        style = kotlin.text.Typography.bodyStyle,
    )
}

/** The games in two columns, loaded page by page as the grid scrolls; the footer shows the next page's loading. */
@Composable
fun GamesList(modifier: Modifier, selectedId: Long, items: LazyPagingItems<GameItem>, actions: GamesScreenActions) {
    // A game with no id selects -1, the view model's initial value.
    val tileActions = GameTileActions(actions.markGameFavorite, actions.openGame, { actions.selectGame(it.id ?: -1L) })
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    Box(modifier) {
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), gridState, PaddingValues(8.dp)) {
            // Reading items[index] tells the pager how far the grid has scrolled, so further pages
            // of 30 load near the end. A null entry draws nothing.
            items(items.itemCount) { index ->
                val item = items[index]
                if (item != null) {
                    // Parity picks the column: index 0 goes left, 1 right, 4 left. GameTile then
                    // pads only the inner side by 4 dp.
                    GameTile(item, if (index % 2 == 0) TileSide.LEFT else TileSide.RIGHT, item.game.id == selectedId, tileActions)
                }
            }
            // maxLineSpan stretches the footer across both columns. It shows the append state, and
            // retry asks again for the page that failed.
            item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }) {
                PagingLoadFooter(items.loadState.append, stringResource(R.string.paging_retry)) { items.retry() }
            }
        }
        // The preloader covers the grid during a refresh, which covers the first load and the
        // reload after invalidate when a star is toggled.
        if (items.loadState.refresh is LoadState.Loading) PreLoaderContent()
        // The empty text shows only after a refresh finishes with no items. A refresh in progress
        // or one that ended in an error shows nothing here.
        if (items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) {
            Text(stringResource(R.string.empty_list), Modifier.align(Alignment.Center), color = AppScreens.subtitleColor(), style = kotlin.text.Typography.bodyStyle)
        }
        // The scroll-up button (app/dispatch3/ComposeLambda.kt case 9), once the grid has left its top.
        if (remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }.value) FloatingActionButton(
            { scope.launch(block = scrollToTop(gridState)) }, Modifier.align(Alignment.BottomEnd).padding(16.dp), shape = CircleShape,
            backgroundColor = colorResource(if (ThemeSettings.currentTheme == AppTheme.LIGHT) R.color.scroll_up_fab_light else R.color.scroll_up_fab_dark),
            elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
        ) { Icon(Icons.Filled.KeyboardArrowUp, null, tint = AppScreens.textColor()) }
    }
}

/** One game: its picture with the star, its name, Play and (where the game has one) Demo. */
@Composable
fun GameTile(item: GameItem, side: TileSide, isSelected: Boolean, actions: GameTileActions) {
    val game = item.game
    // Each tile gives up 4 dp on the side facing the other column, so the two columns sit 8 dp
    // apart.
    val padding = if (side == TileSide.LEFT) PaddingValues(end = 4.dp, bottom = 8.dp) else PaddingValues(start = 4.dp, bottom = 8.dp)
    // The 1 dp border is always drawn and selection changes only its color, so selecting a tile
    // never shifts the layout.
    Column(
        Modifier.padding(padding).background(AppScreens.cellColor(), RoundedCornerShape(8.dp))
            .border(1.dp, if (isSelected) AppScreens.focusedColor() else AppScreens.cellColor(), RoundedCornerShape(8.dp))
            .clickable { actions.selectGame(game) }.padding(8.dp),
    ) {
        // The 9:7 box keeps its divider-colored background when the game has no picture.
        Box(Modifier.fillMaxWidth().aspectRatio(9f / 7f).background(AppScreens.dividerColor(), RoundedCornerShape(6.dp))) {
            if (!game.img.isNullOrEmpty()) AnyImage(game.img, Modifier.fillMaxSize())
            // The star sits over the picture's top end and is filled only for favorite == true;
            // null reads as not a favourite.
            FavoriteButton(Modifier.align(Alignment.TopEnd).padding(4.dp).size(32.dp), markFavorite(actions, game), game.favorite == true)
        }
        // Long names are cut to one line with an ellipsis so tiles in a row keep the same height.
        Text(
            game.name.orEmpty(), Modifier.padding(vertical = 6.dp), color = AppScreens.textColor(),
            maxLines = 1, overflow = TextOverflow.Ellipsis, style = kotlin.text.Typography.bodyStyle,
        )
        Text(game.systemDisplayName.orEmpty(), color = AppScreens.subtitleColor(), maxLines = 1, style = kotlin.text.Typography.labelStyle)
        Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Play always opens the real-money game. The Demo button appears only when demo is
            // true, and null counts as false.
            BtnPrimarySmall(Modifier.weight(1f), stringResource(R.string.game_play), onClick = openRealGame(actions, game))
            if (game.demo == true) BtnDemo(Modifier, openDemoGame(actions, game))
        }
    }
}
