/*
 * Sends the entered SMS code and full phone number to the auth API in the view model scope and, on
 * a successful response with a body, marks the stored profile's phone as verified. The loading
 * flag is raised first and cleared before each early return and at the end.
 */
package app.profile.contact

import androidx.lifecycle.viewModelScope
import com.pelrenor.data.network.retrofit.dto.request.ConfirmPhoneRequest
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun ProfileContactViewModel.confirmPhoneNumber(
    smsCode: String,
    phoneNumberValue: PhoneValue?
) {
    viewModelScope.launch {
        loadingState.value = true

        val call = service.pelreNorAuthApi.enterPhoneApproveCode(
            ConfirmPhoneRequest(code = smsCode, phone = phoneNumberValue?.fullPhone() ?: ""))

        if (call == null || !call.isSuccessful) {
            handleResponse(call)
            loadingState.value = false
            return@launch
        }

        if (!(call.body() != null))  {
            loadingState.value = false
            return@launch
        }

        // Reads the current profile once; if none is stored, nothing is saved.
        val profile = service.dataStoreHelper.profile.first()

        profile?.let {
            profile.phoneVerified = true

            // Only in CONFIRM mode is the phone replaced and the mode switched back to VIEW;
            // otherwise only the verified flag changes before saving.
            if (phoneEditModeFlow.value == EditMode.CONFIRM) {
                phoneEditModeFlow.update { EditMode.VIEW }
                profile.phone = phoneNumberValue?.fullPhone()
            }

            service.saveProfile(profile)
        }


        loadingState.value = false
    }
}
