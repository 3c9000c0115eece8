/*
 * Takes the path templates of the casino, live dealers and TV games routes as the casino ids, then
 * sends each value of pendingRoute through a SectionRouter built with those ids.
 */
package app.home

import app.navigation2.CasinoRoute
import app.navigation2.AppRoute
import app.navigation2.LiveDealersScreen
import app.navigation2.TvGamesScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class SectionsLoader(private val viewModel: MainScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = p1.load()

    suspend fun CoroutineScope.load() {
        val routes = listOf<AppRoute>(
            CasinoRoute,
            LiveDealersScreen.INSTANCE,
            TvGamesScreen.INSTANCE
        )
        val names = ArrayList<String>(routes.size)
        for (route in routes) {
            names.add(route.pathTemplate)
        }
        val casinoIds = names

        val router = SectionRouter(viewModel, casinoIds)
        // collectLatest cancels a route call that is still suspended when a newer id arrives, so
        // only the latest selection is sure to finish. This call suspends for as long as
        // pendingRoute keeps emitting.
        viewModel.getStateHolder().pendingRoute.collectLatest { selectedId ->
            router.route(selectedId)
        }
    }
}
