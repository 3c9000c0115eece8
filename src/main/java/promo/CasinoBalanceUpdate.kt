/*
 * Saves the casino balance type for the toolbar, with no navigation or loading.
 */
package promo

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance

class CasinoBalanceUpdate(
    private val viewModel: PromoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.service.saveBalanceType(ToolbarTypeOfBalance.CASINO)
    }
}
