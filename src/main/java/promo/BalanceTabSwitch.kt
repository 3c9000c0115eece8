/*
 * Opens a promo's details screen after first saving the toolbar balance type that matches the
 * promo's project.
 */
package promo

import app.navigation2.PromoDetailsRoute
import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance

class BalanceTabSwitch(
    private val promo: Promo,
    private val viewModel: PromoViewModel,
) {
    suspend operator fun invoke() {
        // Any project other than "casino" or "sport" leaves the saved balance type unchanged, and
        // navigation still happens.
        when (promo.project) {
            "casino" -> {
                viewModel.service.saveBalanceType(ToolbarTypeOfBalance.CASINO)
            }
            "sport" -> {
                viewModel.service.saveBalanceType(ToolbarTypeOfBalance.SPORT)
            }
        }
        val link = PromoDetailsRoute.PROMO_DETAILS.buildUrl(promo.id, false, promo.project)
        viewModel.navigate(link)
    }
}
