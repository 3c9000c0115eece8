/*
 * Records in the data store that the balance tooltip has been shown once, by running
 * BalanceTooltipAction as the body of a preferences edit.
 */
package app.home

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.balance.BalanceTooltipAction
import com.pelrenor.data.local.preferences.values.BalanceTooltipState

class TooltipStateSaver(private val viewModel: MainScreenViewModel) {

    suspend fun save() {
        val dataStoreHelper = viewModel.getService().dataStoreHelper
        val state = BalanceTooltipState.SHOWED_ONCE
        // BalanceTooltipAction keeps the state's ordinal under balanceInfoTooltipStateKey.
        with(dataStoreHelper) {
            // The cast lets the action object act as the edit block, and edit suspends until the
            // change is written.
            context.internalStore.edit(BalanceTooltipAction(state, null) as suspend (MutablePreferences) -> Unit)
        }
    }
}
