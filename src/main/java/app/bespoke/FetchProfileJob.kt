/*
 * Fetches the profile in the background and saves a successful body.
 */
package app.bespoke

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BaseViewModel.fetchProfileJob() {
    viewModelScope.launch {
        val resp = getService().pelreNorAuthApi.getProfile()
        // Null responses, failures and empty bodies save nothing.
        if (resp?.isSuccessful == true) {
            resp.body()?.let { user ->
                getService().saveProfile(user)
            }
        }
    }
}
