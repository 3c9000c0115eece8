package app.home

import app.navigation2.CasinoRoute
import app.navigation.GameRoute
import app.navigation2.LiveDealersScreen
import app.navigation2.TvGamesScreen
import app.util.FlowExtensions
import kotlinx.coroutines.CoroutineScope

class SectionsLoader(private val viewModel: MainScreenViewModel) {

    suspend fun CoroutineScope.load() {
        val routes = listOf<GameRoute>(
            CasinoRoute,
            LiveDealersScreen,
            TvGamesScreen
        )
        // These are the casino, live dealers and TV games path templates, matched in
        // SectionRouter.
        val names = ArrayList<String>(routes.size)
        for (route in routes) {
            names.add(route.pathTemplate)
        }
        val casinoIds = names

        // One router is built per load call and reused for every route from currentRoute.
        val router = SectionRouter(viewModel, casinoIds)
        FlowExtensions.collectLatest(viewModel.appViewModel.currentRoute) { selectedId ->
            router.route(selectedId)
        }
    }
}
