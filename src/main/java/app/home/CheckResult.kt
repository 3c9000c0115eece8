package app.home

import android.content.Context
import app.device.DeviceInfo
import com.google.gson.JsonParser
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.request.AuthRequest
import kotlinx.coroutines.flow.first

/**
 * The toolbar's sign-in (MainScreenViewModel.login): the login endpoint, then the token, the
 * profile and onLogin, the broker connection and the offer to save the password. A refused login
 * (400/422) shows the server's message in the popup; other failures go to the app-wide handling.
 */
class CheckResult(
    private val viewModel: MainScreenViewModel,
    private val login: String,
    private val password: String,
    private val rememberMe: Boolean,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val service = viewModel.getService()
        viewModel.loading.value = true
        val fcmToken = service.dataStoreHelper.fcmToken.first() ?: ""
        val response = service.pelreNorApi.login(AuthRequest(login, password, fcmToken, viewModel.screenSize, DeviceInfo.id ?: ""))
        val token = response.body()?.token
        if (!response.isSuccessful || token == null) {
            viewModel.loading.value = false
            if (response.code() == 400 || response.code() == 422) {
                viewModel.login.value = try {
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                } catch (e: Exception) {
                    context.getString(R.string.error_generic)
                }
            } else {
                viewModel.handleResponse(response)
            }
            return
        }
        service.saveToken(token)
        val profileResponse = service.pelreNorAuthApi.getProfile()
        val profile = profileResponse.body()
        viewModel.loading.value = false
        if (!profileResponse.isSuccessful || profile == null) {
            viewModel.handleResponse(profileResponse)
            return
        }
        service.onLogin(profile)
        // The broker needs the stored profile's player id and the token
        viewModel.startBalanceCollection()
        if (rememberMe) viewModel.credentialsRepository.sendRequest(context, login, password)
    }
}
