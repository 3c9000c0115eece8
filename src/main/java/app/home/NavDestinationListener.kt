/*
 * Maps each navigation change to a screen mode on the owning view model, reading the route of the
 * current back-stack entry rather than the destination passed in.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavDestinationListener(
    val owner: MainScreenViewModel
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Without a current entry the screen mode stays as it is
        val currentEntry = controller.currentBackStackEntry ?: return
        owner.screenMode = safeScreenMode(currentEntry.destination.route)
    }

    private fun safeScreenMode(destinationRoute: String?): Int {
        // Drops the argument template, so "sports/{id}" becomes "sports" and yields 2; a null
        // route yields 1.
        val route = destinationRoute
            ?.substringBefore("/{")
            ?: return 1
        return when (route) {
            "casino", "home" -> 1
            "live_sports",
            "sports",
            "sports_esports",
            "top_sport" -> 2
            else -> 1
        }
    }
}
