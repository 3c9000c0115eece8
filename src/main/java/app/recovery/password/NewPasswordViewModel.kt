package app.recovery.password

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import app.client.ClientInfo
import app.common.DeviceUtils
import app.flow.ViewModelFlowCollector
import app.home.MergedFlow
import app.navigation2.ChatScreen
import com.pelrenor.data.network.retrofit.dto.request.SetNewPasswordRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NewPasswordViewModel(context: Context, private val hash: String) : BaseViewModel() {
    private val deviceId: String = DeviceUtils.getDeviceId(context)

    val loadingState = MutableStateFlow(NewPasswordState())

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, passing loading changes to a collector bound to
            // this ViewModel.
            MergedFlow(arrayOf(loading), 2).collect(ViewModelFlowCollector(this@NewPasswordViewModel, 24))
        }
    }

    fun setNewPassword(password: String) {
        viewModelScope.launch {
            // Every return path below resets loading to false, including the missing-token path.
            loading.value = true
            val requestHash = hash
            // Only the current language is read, so later changes don't affect this request.
            val storedValue = repository.preferences.languageFlow.first()
            // The password is sent both as the new password and as its confirmation.
            val request = SetNewPasswordRequest(requestHash, password, password, storedValue, deviceId, ClientInfo.getVersion())
            val response = repository.authApi.setNewPassword(request)
            if (response == null || !response.isSuccessful) {
                handleError(response)
                loading.value = false
                return@launch
            }
            val token = response.body()?.token
            // A successful response without a token ends without calling handleError.
            if (token == null) {
                loading.value = false
                return@launch
            }
            // The token is saved first, so it persists even if the profile request then fails.
            repository.saveToken(token)
            val profileResponse = repository.profileApi.getProfile()
            if (profileResponse == null || !profileResponse.isSuccessful) {
                handleError(profileResponse)
            } else {
                val profile = profileResponse.body()
                // postResult runs only after a non-null profile has been saved.
                if (profile != null) {
                    repository.saveProfile(profile)
                    postResult()
                }
            }
            loading.value = false
        }
    }

    fun navigate(navAction: NewPasswordNavAction) {
        // Ordinal 0 posts the result and ordinal 1 opens chat, while any other ordinal does
        // nothing.
        when (navAction.ordinal) {
            0 -> postResult()
            1 -> navigateTo(ChatScreen.basePath)
        }
    }
}
