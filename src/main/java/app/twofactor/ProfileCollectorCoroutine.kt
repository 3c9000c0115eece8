package app.twofactor

import app.balance.ViewStateCollector
import app.chat.ui.ProfileLoader
import kotlinx.coroutines.flow.combine

suspend fun profileCollector(viewModel: TwoFactorViewModel) {
    // combine waits until every source has emitted once, then re-emits on each change.
    combine(
        viewModel.service.dataStoreHelper.profileFlow,
        viewModel.resendState,
        viewModel.loadingState,
        ProfileLoader(6, null)
    ).collect(ViewStateCollector(viewModel, 20))
}
