package app.profile

import androidx.lifecycle.viewModelScope
import app.event.normalizePhone
import com.pelrenor.data.network.retrofit.dto.request.UpdatedProfileInfoRequest
import com.pelrenor.data.network.retrofit.dto.response.UserSex
import kotlinx.coroutines.launch

class ProfileUpdater(
    private val viewModel: ProfileInfoViewModel,
    private val phone: String,
    private val sex: String,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val birthday: String,
    private val phoneCode: String,
    private val nationality: String,
    private val region: String,
    private val address: String,
    private val zipCode: String
) {
    /**
     * Every exit path clears loadingState, including a failed response and an empty body.
     */
    suspend fun update() {
        viewModel.loadingState.value = true

        val updatedProfileInfoRequest =
            UpdatedProfileInfoRequest(
                firstName,
                normalizePhone(phone),
                lastName,
                email,
                birthday,
                phoneCode,
                UserSex.fromString(sex).sexIntValue,
                nationality,
                region,
                address,
                zipCode
            )

        val response =
            viewModel.service.pelreNorAuthApi.updateProfile(updatedProfileInfoRequest)
        // A null response is passed to handleResponse as well, not only a non-2xx one.
        if (response == null || !response.isSuccessful) {
            viewModel.handleResponse(response)
            viewModel.loadingState.value = false
            return
        }

        // An empty body leaves the stored profile unchanged.
        val body = response.body() ?: run {
            viewModel.loadingState.value = false
            return
        }
        viewModel.service.saveProfile(body)
        // Reload the profile and the country list after a successful update
        viewModel.viewModelScope.launch {
            viewModel.loadProfileAndCountries()
        }
        // This runs before the launched reload finishes.
        viewModel.loadingState.value = false
    }
}
