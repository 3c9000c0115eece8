/*
 * Routes a nullable project name by kind, through the manager's callbacks. Kind 0 goes to bonuses,
 * kind 1 to the promo list composable, and any other kind to the tournaments list.
 */
package app.game.launch

import app.navigation2.BonusesRoute
import app.navigation2.PromoScreen
import app.navigation2.TournamentsScreen

class ProjectNavigationLauncher(
    private val navigation: MarketingActionsNavigationManager,
    private val kind: Int,
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        when (kind) {
            // Only bonuses turns a null project into an empty string; the promo and tournaments
            // routes receive the null as given.
            0 -> navigation.navigate?.invoke(BonusesRoute.buildRoute("fromPushNotification", p1 ?: ""))
            1 -> navigation.openComposable?.invoke(loader.ComposableUtils.buildRoute(PromoScreen.INSTANCE.basePath, Pair("project", p1)), PromoScreen.INSTANCE.pathTemplate, true, false)
            else -> navigation.navigate?.invoke(loader.ComposableUtils.buildRoute(TournamentsScreen.INSTANCE.basePath, Pair("project", p1)))
        }
    }
}
