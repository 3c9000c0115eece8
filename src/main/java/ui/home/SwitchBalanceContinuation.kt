/*
 * Saves CASINO as the balance type through service, whatever the current value is.
 */
package ui.home

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance

suspend fun LoginViewModel.switchBalance() {
    service.saveBalanceType(
        balance = ToolbarTypeOfBalance.CASINO,
    )
}
