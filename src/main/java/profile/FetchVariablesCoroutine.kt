/*
 * Fetches variables from authApi and stores them as Gson JSON under
 * ProfileSyncManager.variablesKey; a null or unsuccessful response triggers another attempt every
 * second until one succeeds.
 */
package profile

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.balance.ProfileSyncManager
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FetchVariablesCoroutine(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val response = viewModel.getService().authApi.getVariables()
        if (response != null && response.isSuccessful) {
            val variablesResponse = response.body()
            if (variablesResponse != null) {
                val helper = viewModel.getService().dataStoreHelper
                val json = Gson().toJson(variablesResponse)
                with(helper) { context.internalStore.edit { it[ProfileSyncManager.variablesKey] = json } }
            }
        } else {
            // Retries a second later in a new coroutine.
            delay(1000L)
            // Relaunching in viewModelScope lets this call return and ties the retries to the view
            // model's lifetime, so they stop when that scope is cancelled.
            viewModel.viewModelScope.launch {
                FetchVariablesCoroutine(viewModel)()
            }
        }
    }
}
