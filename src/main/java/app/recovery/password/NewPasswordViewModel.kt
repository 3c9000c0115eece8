/*
 * Submits a new password for the recovery hash and, on success, stores the returned token and
 * fetched profile before posting a result. A collector started in init mirrors loadingState into
 * viewState, so setNewPassword only toggles loadingState and the UI follows. The request combines
 * the password, the stored FCM token, screen size and device id. Failed responses go to
 * handleResponse.
 */
package app.recovery.password

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import app.common.DeviceUtils
import app.device.DeviceInfo
import app.navigation2.ChatScreen
import com.pelrenor.data.network.retrofit.dto.request.SetNewPasswordRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NewPasswordViewModel(context: Context, private val hash: String) : BaseViewModel() {
    private val screenSize: String = DeviceUtils.getScreenSize(context)
    /**
     * A getter, so getService() is called on every access rather than cached.
     */
    private val repository get() = getService()

    val viewState = MutableStateFlow(NewPasswordState())

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, copying loading changes into the view state.
            loadingState.collect { viewState.value = NewPasswordState(it) }
        }
    }

    fun setNewPassword(password: String) {
        viewModelScope.launch {
            // Set before any suspension so loading covers the whole sequence; each return path
            // below resets it to false.
            loadingState.value = true
            val requestHash = hash
            // Only the current FCM token is read, so later changes don't affect this request.
            val storedValue = repository.dataStoreHelper.fcmToken.first().orEmpty()
            // The password is sent both as the new password and as its confirmation.
            val request = SetNewPasswordRequest(requestHash, password, password, storedValue, screenSize, DeviceInfo.id.orEmpty())
            val response = repository.pelreNorApi.setNewPassword(request)
            if (response == null || !response.isSuccessful) {
                handleResponse(response)
                loadingState.value = false
                return@launch
            }
            val token = response.body()?.token
            // A successful response without a token ends the flow with no error handling and no
            // result.
            if (token == null) {
                loadingState.value = false
                return@launch
            }
            repository.saveToken(token)
            // Runs only after saveToken has completed.
            val profileResponse = repository.pelreNorAuthApi.getProfile()
            if (profileResponse == null || !profileResponse.isSuccessful) {
                handleResponse(profileResponse)
            } else {
                val profile = profileResponse.body()
                // A successful but empty profile body posts no result; loading still ends below.
                if (profile != null) {
                    repository.saveProfile(profile)
                    postResult()
                }
            }
            loadingState.value = false
        }
    }

    /**
     * Ordinal 0 posts a result and ordinal 1 opens the chat screen by its base path. Other
     * ordinals do nothing.
     */
    fun navigate(navAction: NewPasswordNavAction) {
        when (navAction.ordinal) {
            0 -> postResult()
            1 -> navigate(ChatScreen.INSTANCE.basePath)
        }
    }
}
