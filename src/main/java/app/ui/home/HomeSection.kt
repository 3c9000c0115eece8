/*
 * Lists the home screen's sections in a fixed order, each pairing a string resource for its title
 * with the route string that HomeNavAction exposes, so moving an entry changes which section an
 * index selects.
 */
package app.ui.home

import androidx.annotation.StringRes
import app.navigation2.BonusesRoute
import app.navigation2.CasinoNavigationParameter
import app.navigation2.CasinoRoute
import app.navigation2.LiveDealersScreen
import app.navigation2.SportsEsportsScreen
import app.navigation2.UpcomingScreen
import app.navigation2.VSportScreen
import com.pelrenor.R
import loader.ComposableUtils
import ui.home.HomeNavAction

/** The home screen's sections (SectionSelectLambda, by index), each with its title and route. */
enum class HomeSection(@StringRes val title: Int, override val route: String) : HomeNavAction {
    /**
     * CASINO and CRASH_GAMES both build CasinoRoute and differ only in the
     * CasinoNavigationParameter constant's name passed to it.
     */
    CASINO(R.string.menu_casino, CasinoRoute.buildRoute(CasinoNavigationParameter.NAVIGATION_WITHOUT_PARAMETERS.name)),
    LIVE_DEALERS(R.string.menu_live_dealers, LiveDealersScreen.INSTANCE.pathTemplate),
    CRASH_GAMES(R.string.menu_crash_games, CasinoRoute.buildRoute(CasinoNavigationParameter.NAVIGATION_TO_CASINO_CRASH_GAMES.name)),
    V_SPORT(R.string.menu_v_sport, VSportScreen.INSTANCE.pathTemplate),
    E_SPORT(R.string.menu_esports, SportsEsportsScreen.INSTANCE.pathTemplate),
    /**
     * The bonuses route is built with the literal "empty" for both of its arguments.
     */
    BONUSES(R.string.bonuses_title, BonusesRoute.buildRoute("empty", "empty")),
    /**
     * Sports opens UpcomingScreen's base path, with euroFest set to false as a route argument.
     */
    SPORTS(R.string.menu_sport, ComposableUtils.buildRoute(UpcomingScreen.INSTANCE.basePath, "euroFest" to false)),
}
