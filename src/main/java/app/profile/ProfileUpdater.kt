/*
 * Sends the form inputs as a profile update request while toggling the view model's loadingState.
 * A failed or null response goes to handleResponse. A successful body is stored through
 * service.saveProfile, and a reload of the profile and countries is then started.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import com.pelrenor.data.network.retrofit.dto.request.UpdatedProfileInfoRequest
import com.pelrenor.data.network.retrofit.dto.response.UserSex
import kotlinx.coroutines.launch

class ProfileUpdater(
    private val viewModel: ProfileInfoViewModel,
    private val inputs: ProfileInfoInputs
) {
    suspend fun update() {
        // Set before the network call, and cleared on every return path below.
        viewModel.loadingState.value = true

        val updatedProfileInfoRequest =
            UpdatedProfileInfoRequest(
                inputs.address,
                inputs.birthDay,
                inputs.city,
                inputs.country,
                inputs.name,
                inputs.surname,
                UserSex.fromString(inputs.sex).sexIntValue,
                inputs.documentNumber,
                inputs.documentType,
                inputs.cpf,
                inputs.postalCode
            )

        val response =
            viewModel.service.pelreNorAuthApi.saveProfile(updatedProfileInfoRequest)
        // A null response counts as a failure, and handleResponse receives null.
        if (response == null || !response.isSuccessful) {
            viewModel.handleResponse(response)
            viewModel.loadingState.value = false
            return
        }

        // A successful response without a body only clears loading, with no error handling and no
        // reload.
        val body = response.body() ?: run {
            viewModel.loadingState.value = false
            return
        }
        viewModel.service.saveProfile(body)
        // Reload the profile and the country list after a successful update
        viewModel.viewModelScope.launch {
            viewModel.loadProfileAndCountries()
        }
        viewModel.loadingState.value = false
    }
}
