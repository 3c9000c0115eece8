package app.screens

import androidx.compose.runtime.Composable
import app.games.Lobby
import com.pelrenor.R
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import app.bespoke.TopMatches
import com.pelrenor.ui.web.WebViewInitData

/** Screens the navigation graph's routes render (RouteScreenBuilder, ScreenRegistry). */
object RouteScreens {
    // Screens of later issues: each shows nothing until its issue brings it.
    @Composable fun Route0Screen() {}
    @Composable fun Route6Screen() {}
    @Composable fun Route9Screen() {}
    @Composable fun Route17Screen() {}
    @Composable fun Route28Screen() {}
    @Composable fun PushNotificationPromoScreen(fromPushNotification: String, promoCodeFromPushNotification: String) {}
    @Composable fun ProviderSelectionSheet(sectionName: String, previousProviderId: Long) {}
    @Composable fun WebViewScreen(data: WebViewInitData) {}
    @Composable fun ProjectListScreen(project: String) {}
    @Composable fun ProjectDetailScreen(project: String) {}
    @Composable fun MatchDetailScreen(id: Long, fromBanner: Boolean, project: String) {}
    @Composable fun TopMatchesScreen(topMatches: TopMatches? = null) {}
    @Composable fun DefaultScreen() {}

    // TV games' lobby (SelectedProviderScreen variant 2).
    @Composable fun TvGamesScreen(result: SelectedProviderResult?) = Lobby("tvgames", R.string.menu_tv_games, result)
}
