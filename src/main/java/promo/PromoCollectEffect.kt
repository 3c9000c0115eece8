package promo

import kotlinx.coroutines.flow.combine

suspend fun PromoCollectEffect(promoViewModel: PromoViewModel) {
    combine(
        promoViewModel.stateFlow,
        promoViewModel.promoList,
        promoViewModel.selectedTab,
    ) { state, promos, tab ->
        Triple(state, promos, tab)
    }.collect {
        // Starts once all three flows have emitted; each later emission reloads, values unused.
        promoViewModel.reloadForSelectedTab()
    }
}
