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
                    // The pop-up part comes from mode 0, so inclusive follows NavigateTo and
                    // saveState keeps the builder's default.
                    navOptions.popUpTo(upToRoute, nested)
                }
            }
        }
    }
}
