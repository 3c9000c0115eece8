/*
 * Suspending job that saves CASINO as the session's toolbar balance type.
 */
package appstate

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance

class SwitchToCasinoJob(val viewModel: SessionViewModel) {
    suspend fun run() {
        viewModel.userSessionManager.saveBalanceType(ToolbarTypeOfBalance.CASINO)
    }
}
