package promo

import app.common.AnalyticsEvents
import app.game.launch.MarketingActions
import app.ui2.DispatchLambda
import app.ui2.TimedMessageBuilder

class PromoButtonClick(
    private val promo: Promo,
    private val index: Int,
    private val promoViewModel: PromoViewModel,
    private val onClose: (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        // Logged before the button check, so clicks on promos without a button are still reported.
        AnalyticsEvents.logEvent(
            event = "promo",
            action = "cta_button",
            isNew = promo.isNew,
            promoName = promo.name,
            promoUrl = promo.actionButton?.url,
            position = index.toString(),
            ctaButtonText = promo.actionButton?.name,
            project = promo.project,
        )
        // Without a button nothing is dispatched.
        val button = promo.actionButton ?: return
        // A button whose URL parses to this promo's own id keeps the promo's project and skips the
        // ordinal mapping.
        val routedProject = if (promo.id == button.url?.toLongOrNull()) {
            promo.project
        } else when (button.action.ordinal) {
            // action ordinals grouped by the project they belong to
            25, 26, 31, 32 -> "casino"
            27, 28, 29, 30 -> "sport"
            // These two ordinals route to "all" rather than a single project.
            7, 10 -> "all"
            else -> promo.project
        }
        MarketingActions.dispatch(
            promotion = button,
            isSpecial = promoViewModel.service.checkFlag(),
            showInfoMessage = TimedMessageBuilder(19, onClose),
            showErrorMessage = PromoRetryAction(promoViewModel, 2),
            showMessage = DispatchLambda(promoViewModel, 19),
            openMainActivityWithTab = promoViewModel.stateHolder.navigation.value,
            marketingProject = routedProject,
        )
    }
}
