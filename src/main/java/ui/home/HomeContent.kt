/*
 * Draws the home screen as one LazyColumn fed by LoginViewModel's banners, games and topMatches
 * flows, recomposing as each emits a new list. Top to bottom it shows the banner pager, a row of
 * section chips, the casino title and game row, then the top-matches title and one card per match.
 * Taps go to the callbacks in viewModel.actions, except banner taps, which go through
 * BannerClickHandler to MainActivity's view model, and links, which open by an ACTION_VIEW intent.
 * The screen must be hosted directly in MainActivity, because the composition's context is cast to
 * it.
 */
package ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import android.net.Uri
import app.banners.BannerModel
import app.games.GameTile
import app.home.BannerClickHandler
import com.pelrenor.main.MainActivity
import app.init.TileSide
import app.ui.content.SectionSelectLambda
import app.ui.home.HomeSection
import app.ui.list.AppScreens
import app.ui.profile2.ScreenLambda
import com.pelrenor.R
import gametile.GameTileActions
import stake.TopMatchItem

/** The home screen: the sliders, a row of casino games with Play and Demo, the top matches. */
@Composable
fun HomeContent(viewModel: LoginViewModel) {
    // collectAsState subscribes for as long as this composable is in the composition. Each new
    // list replaces the value and redraws the items that read it.
    val banners by viewModel.banners.collectAsState()
    val games by viewModel.games.collectAsState()
    val matches by viewModel.topMatches.collectAsState()
    val actions = viewModel.actions
    // A slider's button runs its marketing action through the main screen's view model; a link opens outside.
    val context = LocalContext.current
    // The cast throws if LocalContext is not the MainActivity itself, for example a wrapped
    // context.
    val main = (context as MainActivity).viewModel
    // Favorite and open come from the screen's actions, and the third action is an empty lambda,
    // so that tile action does nothing here.
    val tileActions = GameTileActions(actions.markGameFavorite, actions.openGame, {})
    // The background is set before the horizontal padding, so the colour also fills the 12dp side
    // gutters.
    LazyColumn(Modifier.fillMaxSize().background(AppScreens.backgroundColor()).padding(horizontal = 12.dp)) {
        item {
            // The sliders' pictures, one page each: a page shown is reported, a tap runs its action.
            val models = banners.map(::BannerModel)
            // A new BannerClickHandler over the main view model is made on each tap. Its trailing
            // lambda parses the URL and starts a viewer in a new task.
            val onBannerClick = { banner: BannerModel, index: Int, c: Context ->
                BannerClickHandler(main)(banner, index) { url -> c.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
            // The page count is read from models.size, so the pager follows the banner list; an
            // empty list shows no pages.
            HorizontalPager(rememberPagerState { models.size }, Modifier.padding(vertical = 8.dp)) { index ->
                ScreenLambda(models, onBannerClick, context, 2).BannerPage(index)
            }
        }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per HomeSection entry, in declaration order. The chip's index is what
                // SectionSelectLambda receives, so reordering the enum changes which section each
                // chip selects.
                items(HomeSection.entries.size) { index ->
                    Text(
                        stringResource(HomeSection.entries[index].title),
                        Modifier.background(AppScreens.cellColor(), RoundedCornerShape(16.dp))
                            .clickable(onClick = SectionSelectLambda(actions, index)).padding(horizontal = 12.dp, vertical = 8.dp),
                        color = AppScreens.textColor(),
                    )
                }
            }
        }
        // Tapping the casino title goes to the same section as the CASINO chip.
        item { Title(stringResource(R.string.menu_casino)) { actions.navigate(HomeSection.CASINO) } }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Keys must be unique, since lazy lists reject duplicate keys. Keying by uuid
                // keeps each tile's state with its game when the list changes.
                items(games, key = { it.uuid }) { Box(Modifier.width(170.dp)) { GameTile(it, TileSide.LEFT, false, tileActions) } }
            }
        }
        // The empty handler makes this title a tap target that does nothing.
        item { Title(stringResource(R.string.home_top_matches)) {} }
        items(matches) { TopMatch(it, actions.openTopMatch) }
    }
}

/**
 * The whole row width is tappable, and the 10dp vertical padding sits inside the click area.
 */
@Composable
private fun Title(text: String, onClick: () -> Unit) =
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp), color = AppScreens.titleColor())

/** A top match: its tournament, time, teams and odds; a tap opens its sport page. */
@Composable
private fun TopMatch(match: TopMatchItem, open: (String, String, String, String) -> Unit) {
    // The bottom padding comes before the background, so the 8dp gap between cards stays
    // uncoloured. The 10dp padding comes after the click, so the whole card is tappable.
    Column(
        Modifier.fillMaxWidth().padding(bottom = 8.dp).background(AppScreens.cellColor(), RoundedCornerShape(8.dp))
            .clickable { open(match.matchId, match.tournamentId, match.sportId, match.seconds) }.padding(10.dp),
    ) {
        // Null tournament names print as empty text, and two spaces separate the name from the
        // date.
        Text("${match.tournamentName.orEmpty()}  ${match.date} ${match.time}", color = AppScreens.subtitleColor())
        Text("${match.firstTeamName.orEmpty()} – ${match.secondTeamName.orEmpty()}", color = AppScreens.textColor())
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // A null stake list draws no odds. A missing stake or coefficient leaves only the
            // stake name and a space.
            match.stakeElementDomainList.orEmpty().forEach {
                Text("${it.stakeName.orEmpty()} ${it.stake?.coefficient.orEmpty()}", color = AppScreens.highlightedTextColor())
            }
        }
    }
}
