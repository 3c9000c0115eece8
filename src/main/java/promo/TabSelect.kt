/*
 * Switches the promo screen to a tab. It sets selectedTab, starts a load for that tab's project
 * and saves a toolbar balance type.
 */
package promo

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance

class TabSelect(
    private val tab: BalanceTab,
    private val viewModel: PromoViewModel,
) {
    suspend operator fun invoke() {
        when (tab) {
            // The ALL tab loads "all" promos but saves the casino balance type.
            BalanceTab.ALL -> {
                viewModel.selectedTab.value = BalanceTab.ALL
                viewModel.loadPromos("all")
                viewModel.service.saveBalanceType(ToolbarTypeOfBalance.CASINO)
            }
            BalanceTab.CASINO -> {
                viewModel.selectedTab.value = BalanceTab.CASINO
                // loadPromos returns after launching the load, so saving the balance type does not
                // wait for the request.
                viewModel.loadPromos("casino")
                viewModel.service.saveBalanceType(ToolbarTypeOfBalance.CASINO)
            }
            BalanceTab.SPORT -> {
                viewModel.selectedTab.value = BalanceTab.SPORT
                viewModel.loadPromos("sport")
                viewModel.service.saveBalanceType(ToolbarTypeOfBalance.SPORT)
            }
        }
    }
}
