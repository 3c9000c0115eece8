package app.home

import androidx.navigation.NavHostController

class NavListenerRegistration(
    private val viewModel: MainScreenViewModel,
    private val navController: NavHostController,
    ) {
    /**
     * Each call adds a new listener instance, so calling twice reports every change twice.
     */
    suspend fun registerListener() {
        val listener = NavDestinationListener(viewModel)
        // Also reports the current destination to the listener right away
        navController.addOnDestinationChangedListener(listener)
    }

}
