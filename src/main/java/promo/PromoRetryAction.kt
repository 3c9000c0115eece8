package promo

import promo.PromoViewModel.Companion.reloadForSelectedTab

/**
 * Kinds 0 and 1 call reloadForSelectedTab, unlike PromoReloadAction, which calls reloadState; kind 2
 * (a guest's account action) asks the guest to sign in.
 */
fun PromoRetryAction(
    promoViewModel: PromoViewModel,
    kind: Int,
) = {
    if (kind == 2) promoViewModel.stateHolder.gameNavigator.openAuthModal?.invoke() else
    promoViewModel.reloadForSelectedTab()
    Unit
}

fun PromoReloadAction(
    promoViewModel: PromoViewModel,
) = {
    promoViewModel.reloadState()
}
