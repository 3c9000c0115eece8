package appstate

import app.navigation.CheckAndToggleCoroutine
import app.navigation2.GiftBoxesScreen
import app.ui.list.AppScreens

class CheckBalanceJob(val viewModel: SessionViewModel) {
    suspend fun run() {
        val flag = viewModel.userSessionManager.checkFlag()

        // True opens the gift boxes screen; false starts CheckAndToggleCoroutine in the state
        // holder's scope.
        if (flag) {
            viewModel.navigate(destination = GiftBoxesScreen.route)
        } else {
            with(viewModel.getStateHolder()) {
                AppScreens.launch(coroutineScope = scope, job = CheckAndToggleCoroutine(stateHolder = this, false))
            }
        }
    }
}
