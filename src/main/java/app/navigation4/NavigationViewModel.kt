package app.navigation4

import app.bespoke.GameLauncher
import app.common.AnalyticsEvents
import app.navigation2.BetHistoryScreen
import app.navigation2.CasinoRoute
import app.navigation2.ChatScreen
import app.navigation2.GiftBoxContentScreen
import app.navigation2.InfoPagesScreen
import app.navigation2.LiveDealersScreen
import app.navigation2.LiveSportsScreen
import app.navigation2.PinCoinsScreen
import app.navigation2.PromoScreen
import app.navigation2.SportsEsportsScreen
import app.navigation2.TournamentsScreen
import app.navigation2.TvGamesScreen
import app.navigation2.UpcomingScreen
import app.navigation2.VSportScreen
import app.ui.list.AppScreens
import loader.ComposableUtils
import t9.MutableStateFlow
import v0.IndexedCollector

class NavigationViewModel : GameLauncher() {

    val _navItems = MutableStateFlow<List<MenuNavItemData>>(emptyList())

    /**
     * Collection of data store updates starts as soon as the view model is created.
     */
    init {
        AppScreens.launch(ComposableUtils.viewModelScope(this@NavigationViewModel)) {
            host.dataStoreHelper.updates
                .collect(IndexedCollector(this@NavigationViewModel, 11))
        }
    }

    fun navigateTo(type: EditMode) {
        // The event is logged before branching, so ordinal 13 and other unmatched entries are
        // still logged but navigate nowhere.
        AnalyticsEvents.logEvent("select_item", type.name)
        // This branches on ordinal, so reordering EditMode entries changes which screen each entry
        // opens.
        when (type.ordinal) {
            0 -> {
                // postResult runs before navigate only for promo, tournaments, coins and gift box.
                postResult()
                navigate(
                    ComposableUtils.routeWithArgs(PromoScreen.basePath, "project" to "all")
                )
            }

            1 -> {
                postResult()
                navigate(
                    ComposableUtils.routeWithArgs(TournamentsScreen.basePath, "project" to "all")
                )
            }

            2 -> {
                navigate(CasinoRoute.instance.buildRoute("NAVIGATION_WITHOUT_PARAMETERS"))
            }

            3 -> {
                navigate(LiveDealersScreen.basePath)
            }

            4 -> {
                navigate(CasinoRoute.instance.buildRoute("NAVIGATION_TO_CASINO_CRASH_GAMES"))
            }

            5 -> {
                navigate(TvGamesScreen.basePath)
            }

            6 -> {
                navigate(ComposableUtils.routeWithArgs(UpcomingScreen.basePath, "euroFest" to false))
            }

            7 -> {
                navigate(LiveSportsScreen.basePath)
            }

            8 -> {
                // Bet history needs a login. The first value of authorizationFlow decides,
                // anything but true goes to login, and navigation happens later from the launched
                // coroutine.
                AppScreens.launch(
                    ComposableUtils.viewModelScope(this@NavigationViewModel)) {
                    if (AppScreens.first(host.authorizationFlow()) == true) {
                        navigate(BetHistoryScreen.basePath)
                    } else {
                        navigateToLogin()
                    }
                }
            }

            9 -> {
                navigate(SportsEsportsScreen.basePath)
            }

            10 -> {
                navigate(VSportScreen.basePath)
            }

            11 -> {
                postResult()
                navigate(PinCoinsScreen.basePath)
            }

            12 -> {
                postResult()
                navigate(GiftBoxContentScreen.basePath)
            }

            14 -> {
                navigate(ChatScreen.basePath)
            }

            15 -> {
                navigate(
                    InfoPagesScreen.basePath
                )
            }

            else -> {
            }
        }
    }


}
