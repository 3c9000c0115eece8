/*
 * Maps navigation routes to screens. Each function is a thin wrapper that finds the view model,
 * through koinScreenViewModel or through Koin inside viewModel, or passes route arguments straight
 * on. Sport tabs share WidgetScreen with different tabs. The web view links its back action to the
 * system back dispatcher, and the TV games lobby fixes its section name and title.
 */
package app.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import app.balance2.BalanceScreen
import app.balance2.PinCoinsScreen
import app.tickets.TicketsScreen
import profile.koinScreenViewModel
import app.games.Lobby
import androidx.lifecycle.viewmodel.compose.viewModel
import app.providers.ProvidersSheet
import app.providers.ProvidersViewModel
import com.pelrenor.R
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import app.bespoke.TopMatches
import app.bespoke.BetHistoryTab
import app.bespoke.ESportsTab
import app.bespoke.TopSportTab
import app.bespoke.WidgetScreen
import app.bonus.BonusesScreen
import promo.PromoListScreen
import app.tournament.details.TournamentScreen
import tournaments.TournamentsScreen
import com.pelrenor.ui.web.WebViewInitData
import recovery.RecoveryScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** Screens the navigation graph's routes render (RouteScreenBuilder, ScreenRegistry). */
object RouteScreens {
    /**
     * koinScreenViewModel supplies the balance screen's view model.
     */
    @Composable fun Route0Screen() = BalanceScreen(koinScreenViewModel())
    // Sport pages: bet_history, sports_esports and top_sport/... show the widget of their tab.
    @Composable fun Route6Screen() = WidgetScreen(BetHistoryTab.INSTANCE)
    @Composable fun Route17Screen() = RecoveryScreen()
    @Composable fun Route9Screen() = TicketsScreen(koinScreenViewModel())
    @Composable fun Route28Screen() = WidgetScreen(ESportsTab.INSTANCE)
    /**
     * The key joins the section name and the previous provider id, so each pair gets its own
     * ProvidersViewModel. Without the key, one stored instance would be reused whatever the
     * parameters.
     */
    @Composable fun ProviderSelectionSheet(sectionName: String, previousProviderId: Long) =
        ProvidersSheet(viewModel(key = "$sectionName/$previousProviderId") { GlobalContext.get().get<ProvidersViewModel> { parametersOf(sectionName, previousProviderId) } })

    // Promotions and bonuses (routes promo/{project} and bonuses/{fromPushNotification}/{promoCodeFromPushNotification}).
    @Composable fun ProjectListScreen(project: String) = PromoListScreen(project)
    @Composable fun PushNotificationPromoScreen(fromPushNotification: String, promoCodeFromPushNotification: String) =
        BonusesScreen(fromPushNotification, promoCodeFromPushNotification)
    /**
     * With no argument, the top-sport tab is shown.
     */
    @Composable fun TopMatchesScreen(topMatches: TopMatches? = null) = WidgetScreen(topMatches ?: TopSportTab.INSTANCE)

    /** The web_view route (ScreenRegistry 0): back goes the way the system back does. */
    @Composable
    fun WebViewScreen(data: WebViewInitData) {
        // The dispatcher is null when no owner is provided, and back then does nothing.
        val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // The full name is needed because this object's own function has the same name.
        com.pelrenor.ui.web.WebViewScreen(data) { back?.onBackPressed() }
    }
    // Tournaments (routes tournaments/{project} and tournament_details/{id}/{fromBanner}/{project}).
    @Composable fun ProjectDetailScreen(project: String) = TournamentsScreen(project)
    /**
     * The tournament id, banner flag and project go to TournamentScreen unchanged.
     */
    @Composable fun MatchDetailScreen(id: Long, fromBanner: Boolean, project: String) = TournamentScreen(id, fromBanner, project)
    /**
     * koinScreenViewModel supplies the PinCoinsScreen view model.
     */
    @Composable fun DefaultScreen() = PinCoinsScreen(koinScreenViewModel())
    // TV games' lobby (SelectedProviderScreen variant 2).
    @Composable fun TvGamesScreen(result: SelectedProviderResult?) = Lobby("tvgames", R.string.menu_tv_games, result)
}
