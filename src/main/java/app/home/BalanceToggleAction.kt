package app.home

import app.balance.PutBooleanRAction
import kotlinx.coroutines.flow.first
import p1.DispatcherHelper

class BalanceToggleAction(private val viewModel: MainScreenViewModel) {
    suspend operator fun invoke() {
        // Reads one snapshot of the stored flag and stores its negation, so each call flips it
        // once.
        val currentValue = viewModel.service.dataStoreHelper.showBalanceInToolbar.first()
        val action = PutBooleanRAction(!currentValue)
        val dataStoreHelper = viewModel.service.dataStoreHelper
        DispatcherHelper.edit(
            dataStoreHelper.getDispatcher(dataStoreHelper.context),
            action
        )
    }
}
