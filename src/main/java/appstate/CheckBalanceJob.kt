/*
 * Checks the session manager's flag once, then either navigates to the gift boxes base path or
 * reloads state.
 */
package appstate

import app.navigation2.GiftBoxesScreen

class CheckBalanceJob(val viewModel: SessionViewModel) {
    suspend fun run() {
        val flag = viewModel.userSessionManager.checkFlag()

        if (flag) {
            viewModel.navigate(GiftBoxesScreen.INSTANCE.basePath)
        } else {
            viewModel.reloadState()
        }
    }
}
