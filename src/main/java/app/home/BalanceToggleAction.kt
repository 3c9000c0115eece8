/*
 * Flips the stored show-balance-in-toolbar flag: it takes the first value the data store flow
 * emits, then writes the negated value to sessionStore inside a DataStore edit.
 */
package app.home

import app.balance.PutBooleanRAction
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class BalanceToggleAction(private val viewModel: MainScreenViewModel) {
    suspend operator fun invoke() {
        val currentValue = viewModel.getService().dataStoreHelper.showBalanceInToolbar.first()
        val action = PutBooleanRAction(!currentValue, null)
        val dataStoreHelper = viewModel.getService().dataStoreHelper
        with(dataStoreHelper) {
            context.sessionStore.edit(action as suspend (MutablePreferences) -> Unit)
        }
    }
}
