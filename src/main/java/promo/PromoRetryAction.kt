package promo

/**
 * Calls reloadForSelectedTab, unlike PromoReloadAction, which calls reloadState.
 */
fun PromoRetryAction(
    promoViewModel: PromoViewModel,
) = {
    promoViewModel.reloadForSelectedTab()
}

fun PromoReloadAction(
    promoViewModel: PromoViewModel,
) = {
    promoViewModel.reloadState()
}
