/*
 * Merges the stored profile, resend info and loading flag into one screen state.
 */
package app.twofactor

import kotlinx.coroutines.flow.combine

suspend fun profileCollector(viewModel: TwoFactorViewModel) {
    // combine waits until every source has emitted once, and collect runs until viewModelScope is
    // cancelled.
    combine(
        viewModel.getService().dataStoreHelper.profile,
        viewModel.resendState,
        viewModel.loadingState,
        ::TwoFactorViewState
    ).collect { viewModel.viewState.value = it }
}
