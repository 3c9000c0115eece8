package app.navigation2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Mode 0 fills a PopUpToBuilder. Any other mode fills a NavOptionsBuilder and uses mode 0 for its
 * pop-up part. The builder must be a NavigateTo or the cast throws.
 */
class NavigateOptionsLambda(
    private val builder: NavigationDestination,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = (builder as NavigateTo).inclusive
            }

            else -> {
                val navOptions = p1 as NavOptionsBuilder
                val navTo = builder as NavigateTo
                navOptions.launchSingleTop = navTo.isSingleTop

                val upToRoute = navTo.popUpToRoute
                // With no popUpToRoute, the pop-up options are left as they are.
                if (upToRoute != null) {
                    val nested = NavigateOptionsLambda(builder, 0)

                    // A blank route throws IllegalArgumentException before any option is changed.
                    require(upToRoute.isNotBlank()) { "Cannot pop up to an empty route" }
                    val routeStr = upToRoute
                    navOptions.popUpToRoute = routeStr
                    // Setting the id to -1 clears any earlier id target, so the route alone
                    // decides where to pop.
                    navOptions.popUpToId = -1
                    navOptions.inclusive = false

                    val sub = PopUpToBuilder()
                    nested.invoke(sub)
                    // The values come from a fresh PopUpToBuilder filled by mode 0. So inclusive
                    // follows NavigateTo and saveState keeps the builder's default.
                    navOptions.inclusive = sub.inclusive
                    navOptions.saveState = sub.saveState
                }
            }
        }
    }
}
