package app.home

import androidx.datastore.preferences.core.edit
import app.data.local.DataStoreHelper
import com.pelrenor.data.local.preferences.values.BalanceTooltipState

class TooltipStateSaver(private val viewModel: MainScreenViewModel) {

    suspend fun save() {
        val dataStoreHelper = viewModel.userSessionManager.dataStoreHelper
        val state = BalanceTooltipState.SHOWED_ONCE
        // The enum constant's name is stored as a string, so renaming SHOWED_ONCE changes the
        // stored value.
        dataStoreHelper.dataStore(dataStoreHelper.context).edit { preferences ->
            preferences[DataStoreHelper.BALANCE_TOOLTIP_STATE_KEY] = state.name
        }
    }
}
