/*
 * Handles a promo's call-to-action click. It logs an analytics event, picks the project name to
 * route under, and then hands the button to the shared marketing action dispatcher.
 */
package promo

import app.common.AnalyticsEvents
import app.game.launch.MarketingActions

class PromoButtonClick(
    private val promo: Promo,
    private val index: Int,
    private val promoViewModel: PromoViewModel,
    private val onClose: (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        AnalyticsEvents.logEvent(
            eventCategory = "promo",
            eventAction = "cta_button",
            status = promo.isNew,
            text = promo.name,
            url = promo.actionButton?.url,
            position = index.toString(),
            elementsName = promo.actionButton?.name,
            type = promo.project,
        )
        // The event is logged even when there is no button; only the dispatch is skipped.
        val button = promo.actionButton ?: return
        // A url that parses to the promo's own id keeps the promo's project, whatever the action.
        // For example, id 42 with url "42" routes under promo.project.
        val routedProject = if (promo.id == button.url?.toLongOrNull()) {
            promo.project
        } else when (button.action.ordinal) {
            // action ordinals grouped by the project they belong to
            25, 26, 31, 32 -> "casino"
            27, 28, 29, 30 -> "sport"
            7, 10 -> "all"
            else -> promo.project
        }
        // When opening a game, the snapshot provider prefers the url parsed as a number over the
        // button's id.
        MarketingActions.dispatch(
            commonMarketingEntity = button,
            flag = promoViewModel.service.checkFlag(),
            openUrl = onClose,
            openAuthModal = PromoRetryAction(promoViewModel, 2),
            snapshotProvider = { promoViewModel.stateHolder.openGameByPushNotification(it.url?.toLongOrNull() ?: it.id, it.url, it.gameInfo?.launchUrl) },
            marketingActionsNavigation = promoViewModel.stateHolder.navigator.actionHandlers(),
            projectsName = routedProject,
        )
    }
}
