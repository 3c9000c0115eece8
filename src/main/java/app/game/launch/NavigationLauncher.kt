/*
 * Maps an integer kind to one fixed navigation target and sends it through the manager's navigate
 * callback, doing nothing when that callback is unset. Most kinds pass a screen's basePath as is,
 * while casino, top sport, upcoming and bonuses build their route from fixed literal arguments.
 * Kinds 0 to 15 each have a screen, and any other kind opens the cash box with amount and tab both
 * 0.
 */
package app.game.launch

import app.navigation2.BalanceScreen
import app.navigation2.BetHistoryScreen
import app.navigation2.BonusesRoute
import app.navigation2.CasinoRoute
import app.navigation2.CashBoxScreen
import app.navigation2.GiftBoxesScreen
import app.navigation2.HomeScreen
import app.navigation2.LiveDealersScreen
import app.navigation2.LiveSportsScreen
import app.navigation2.PersonalDataScreen
import app.navigation2.PinCoinsScreen
import app.navigation2.ProfileScreen
import app.navigation2.SecurityScreen
import app.navigation2.TopSportRoute
import app.navigation2.TvGamesScreen
import app.navigation2.UpcomingScreen
import app.navigation2.VSportScreen

class NavigationLauncher(
    private val navigation: MarketingActionsNavigationManager,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigation.navigate?.invoke(HomeScreen.INSTANCE.basePath)
            // The casino route is always built with the literal NAVIGATION_WITHOUT_PARAMETERS
            // rather than any caller data.
            1 -> navigation.navigate?.invoke(CasinoRoute.buildRoute("NAVIGATION_WITHOUT_PARAMETERS"))
            2 -> navigation.navigate?.invoke(LiveDealersScreen.INSTANCE.basePath)
            3 -> navigation.navigate?.invoke(TvGamesScreen.INSTANCE.basePath)
            4 -> navigation.navigate?.invoke(PinCoinsScreen.INSTANCE.basePath)
            5 -> navigation.navigate?.invoke(GiftBoxesScreen.INSTANCE.basePath)
            6 -> navigation.navigate?.invoke(PersonalDataScreen.INSTANCE.basePath)
            // All four top-sport URL arguments are the same literal "without_args".
            7 -> navigation.navigate?.invoke(TopSportRoute.TOP_SPORT.buildUrl("without_args", "without_args", "without_args", "without_args"))
            8 -> navigation.navigate?.invoke(VSportScreen.INSTANCE.basePath)
            9 -> navigation.navigate?.invoke(LiveSportsScreen.INSTANCE.basePath)
            10 -> navigation.navigate?.invoke(ProfileScreen.INSTANCE.basePath)
            // Upcoming is opened with its euroFest parameter set to false.
            11 -> navigation.navigate?.invoke(loader.ComposableUtils.buildRoute(UpcomingScreen.INSTANCE.basePath, Pair("euroFest", false)))
            12 -> navigation.navigate?.invoke(BetHistoryScreen.INSTANCE.basePath)
            13 -> navigation.navigate?.invoke(BalanceScreen.INSTANCE.basePath)
            // Bonuses gets "empty" for both arguments, unlike ProjectNavigationLauncher kind 0,
            // which passes fromPushNotification and a project.
            14 -> navigation.navigate?.invoke(BonusesRoute.buildRoute("empty", "empty"))
            15 -> navigation.navigate?.invoke(SecurityScreen.INSTANCE.basePath)
            else -> navigation.navigate?.invoke(CashBoxScreen.INSTANCE.withAmountAndTab(0, 0))
        }
    }
}
