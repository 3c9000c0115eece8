/*
 * Keeps the menu's entry list and turns a chosen EditMode into a navigation call. The list is
 * filled once in init from every EditMode value and exposed through _navItems. navigateTo logs a
 * select_item event, then picks a route by the value's ordinal. Some branches call postResult
 * first, and one branch waits on a preference flow in viewModelScope before choosing where to go.
 * Ordinals without a branch only produce the log event.
 */
package app.navigation4

import app.bespoke.GameLauncher
import app.common.AnalyticsEvents
import app.navigation2.BetHistoryScreen
import app.navigation2.CasinoRoute
import app.navigation2.ChatScreen
import app.navigation2.GiftBoxContentScreen
import app.navigation2.InfoPagesScreen
import app.navigation2.WelcomeScreen
import app.navigation2.LiveDealersScreen
import app.navigation2.LiveSportsScreen
import app.navigation2.PinCoinsScreen
import app.navigation2.PromoScreen
import app.navigation2.SportsEsportsScreen
import app.navigation2.TournamentsScreen
import app.navigation2.TvGamesScreen
import app.navigation2.UpcomingScreen
import app.navigation2.VSportScreen
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loader.ComposableUtils

class NavigationViewModel : GameLauncher() {

    /**
     * Starts empty and holds the full entry list once init has run, with one entry per EditMode in
     * declaration order.
     */
    val _navItems = MutableStateFlow<List<MenuNavItemData>>(emptyList())

    /**
     * The menu's entries are set as soon as the view model is created: one per EditMode, the
     * language entry marked as localisation and the chat entry as support.
     */
    init {
        _navItems.value = EditMode.entries.map {
            MenuNavItemData(screenName = it.name, title = it.title, navAction = it, isLocalisation = it == EditMode.LANGUAGE, isSupport = it == EditMode.SUPPORT_CHAT)
        }
    }

    fun navigateTo(type: EditMode) {
        AnalyticsEvents.logEvent("select_item", type.name)
        // Branches match on ordinal, not on the constant, so reordering or inserting EditMode
        // values shifts every route. Ordinal 13 and anything above 15 fall to else.
        when (type.ordinal) {
            0 -> {
                // Only ordinals 0, 1, 11 and 12 call postResult before navigating. Every other
                // branch navigates directly.
                postResult()
                navigate(
                    ComposableUtils.buildRoute(PromoScreen.INSTANCE.basePath, "project" to "all")
                )
            }

            1 -> {
                postResult()
                navigate(
                    ComposableUtils.buildRoute(TournamentsScreen.INSTANCE.basePath, "project" to "all")
                )
            }

            2 -> {
                // Ordinals 2 and 4 both go through CasinoRoute and differ only in the string
                // handed to buildRoute.
                navigate(CasinoRoute.buildRoute("NAVIGATION_WITHOUT_PARAMETERS"))
            }

            3 -> {
                navigate(LiveDealersScreen.INSTANCE.basePath)
            }

            4 -> {
                navigate(CasinoRoute.buildRoute("NAVIGATION_TO_CASINO_CRASH_GAMES"))
            }

            5 -> {
                navigate(TvGamesScreen.INSTANCE.basePath)
            }

            6 -> {
                navigate(ComposableUtils.buildRoute(UpcomingScreen.INSTANCE.basePath, "euroFest" to false))
            }

            7 -> {
                navigate(LiveSportsScreen.INSTANCE.basePath)
            }

            8 -> {
                // The route depends on the first value of the preference flow, so navigation
                // happens after navigateTo has returned. It is dropped if viewModelScope is
                // cancelled first.
                viewModelScope.launch {
                    if (getService().createPreferenceFlow().first()) {
                        navigate(BetHistoryScreen.INSTANCE.basePath)
                    } else {
                        // On false, this branch uses WelcomeScreen's pathTemplate rather than a
                        // basePath like the other branches.
                        navigate(WelcomeScreen.INSTANCE.pathTemplate)
                    }
                }
            }

            9 -> {
                navigate(SportsEsportsScreen.INSTANCE.basePath)
            }

            10 -> {
                navigate(VSportScreen.INSTANCE.basePath)
            }

            11 -> {
                postResult()
                navigate(PinCoinsScreen.INSTANCE.basePath)
            }

            12 -> {
                postResult()
                navigate(GiftBoxContentScreen.INSTANCE.basePath)
            }

            // Ordinal 13 has no branch, so selecting it only logs the analytics event.
            14 -> {
                navigate(ChatScreen.INSTANCE.basePath)
            }

            15 -> {
                navigate(
                    InfoPagesScreen.INSTANCE.basePath
                )
            }

            else -> {
            }
        }
    }


}
