package promo

import kotlinx.coroutines.flow.combine

suspend fun PromoCollectEffect(promoViewModel: PromoViewModel) {
    combine(
        promoViewModel.loadingState,
        promoViewModel.promoList,
        promoViewModel.selectedTab,
    ) { state, promos, tab ->
        PromoViewState(promos, state, tab)
    }.collect {
        // Starts once all three flows have emitted; each later emission publishes the view state.
        promoViewModel.viewState.value = it
    }
}
