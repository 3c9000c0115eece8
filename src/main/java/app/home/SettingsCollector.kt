package app.home

import kotlinx.coroutines.CoroutineScope

class SettingsCollector(private val viewModel: MainScreenViewModel) {
    suspend fun CoroutineScope.collect() {
        val session = viewModel.userSessionManager

        // The twelve flows go to MergedFlow as one array with kind 0; each result is cast to
        // MainScreenViewState by kind 1.
        MergedFlow(
            arrayOf(
                viewModel.orientation,
                viewModel.networkStatusHelper.statusFlow,
                session.dataStoreHelper.settingsFlow,
                viewModel.pendingNavigation,
                viewModel.appViewModel.isReady,
                viewModel.userState,
                viewModel.loading,
                viewModel.login,
                viewModel.phoneCodes,
                session.dataStoreHelper.primaryOption,
                session.dataStoreHelper.secondaryOption,
                session.dataStoreHelper.tertiaryOption
            ),
            0
        ).collect(EventCollector(viewModel, 1))
    }
}
