/*
 * Turns an id, a flag and a text into a details route. Kind 0 opens the promo details composable
 * by its URL and path template, and any other kind navigates to the tournament details URL.
 */
package app.game.launch

import app.navigation2.PromoDetailsRoute
import app.navigation2.TournamentDetailsRoute

class EventMessageHandler(
    private val navigation: MarketingActionsNavigationManager,
    private val kind: Int,
) : (Long, Boolean, String?) -> Unit {
    fun handleEvent(id: Long, flag: Boolean, text: String?) {
        // Both routes are built from the text, so a null text opens nothing.
        if (text == null) return
        when (kind) {
            0 -> navigation.openComposable?.invoke(PromoDetailsRoute.PROMO_DETAILS.buildUrl(id, flag, text), PromoDetailsRoute.PROMO_DETAILS.pathTemplate, true, false)
            else -> navigation.navigate?.invoke(TournamentDetailsRoute.TOURNAMENT_DETAILS.buildUrl(id, flag, text))
        }
    }

    override fun invoke(p1: Long, p2: Boolean, p3: String?) {
        handleEvent(p1, p2, p3)
    }
}
