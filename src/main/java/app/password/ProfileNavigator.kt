package app.password

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import com.pelrenor.data.network.retrofit.dto.request.ChangePasswordRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The change password screen (route change_password): the current password and the new one twice
 * go to the server, which checks them; a refusal shows its message in the error modal.
 */
class ProfileNavigator : BaseViewModel() {
    /** The server's message after a change went through; null before. */
    val message = MutableStateFlow<String?>(null)

    fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirm: String) {
        viewModelScope.launch {
            loadingState.value = true
            val response = getService().pelreNorAuthApi.changePassword(ChangePasswordRequest(currentPassword, newPassword, newPasswordConfirm))
            if (response.isSuccessful) message.value = response.body()?.message.orEmpty() else handleResponse(response)
            loadingState.value = false
        }
    }

    fun navigateBack() = postResult()
}
