/*
 * Picks an index from the route, reports it through onResult, then stores the route and the second
 * string in the view model's state holder.
 */
package app.home

import app.navigation2.GameScreen

class RouteNavigation(
    private val route: String,
    private val onResult: (Int) -> Unit,
    private val viewModel: MainScreenViewModel,
    private val _route: String,
    ) {
    suspend fun navigate() {
        // GameScreen's path template selects index 4; any other route selects 1.
        val index = if (route == GameScreen.INSTANCE.pathTemplate) 4 else 1
        onResult(index)
        with(viewModel.getStateHolder()) {
            pendingRoute.value = route
            statusMessage.value = _route
        }
    }

}
