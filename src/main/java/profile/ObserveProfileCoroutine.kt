package profile

import app.chat.ui.ProfileLoader
import collector.StateCollector
import app.ui.list.AppScreens

class ObserveProfileCoroutine(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val profileFlow = viewModel.getService().dataStoreHelper.profileFlow
        val variablesFlow = viewModel.getService().dataStoreHelper.variablesFlow
        // Stored profile, stored variables and loading state feed one flow, and each emission goes
        // to StateCollector.
        val combined = AppScreens.combine(
            profileFlow,
            variablesFlow,
            viewModel.loadingState,
            ProfileLoader(3, null)
        )
        combined.collect(StateCollector(viewModel, 13))
    }
}
