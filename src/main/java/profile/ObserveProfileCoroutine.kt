package profile

import kotlinx.coroutines.flow.combine

class ObserveProfileCoroutine(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val profileFlow = viewModel.getService().dataStoreHelper.profile
        val variablesFlow = viewModel.getService().dataStoreHelper.variablesFlow
        // Stored profile, stored variables and loading state feed one flow, and each emission goes
        // to the view model's state.
        val combined = combine(
            profileFlow,
            variablesFlow,
            viewModel.loadingState,
            ::ProfileViewState
        )
        combined.collect { viewModel.state.value = it }
    }
}
