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
        _loadingFlow.value = true

        val call = service.pelreNorAuthApi.confirmPhone(
            ConfirmPhoneRequest(code = smsCode, phone = phoneNumberValue?.fullPhone() ?: ""))

        // Every early return must clear the loading flag, or the preloader stays up.
        if (call == null || !call.isSuccessful) {
            handleResponse(call)
            _loadingFlow.value = false
            return@launch
        }

        if (!(call.body() != null))  {
            _loadingFlow.value = false
            return@launch
        }

        val profile = service.dataStoreHelper.profileFlow.first()

        profile?.let {
            profile.isPhoneVerified = true

            // Only in this state is the new number written into the profile and the flow switched.
            if (editPhoneRequestFlow.value == CommonMarketingEntity) {
                editPhoneRequestFlow.update { EntityMarketingEntity }
                profile.phone = phoneNumberValue?.phone()
            }

            service.saveProfile(profile)
        }


        _loadingFlow.value = false
    }
}
