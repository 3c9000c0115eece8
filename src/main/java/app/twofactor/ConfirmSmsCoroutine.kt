/*
 * Confirms an SMS two-factor code: it raises the loading flag, waits one second, then sends the
 * code. Only a successful reply with a non-null status leads on to the stored profile, whose 2FA
 * flag is saved as false, with the last-active time reset to 0 and resending turned off. Every
 * exit, whether a failed request, an empty body or no stored profile, lowers the loading flag
 * again.
 */
package app.twofactor

import com.pelrenor.data.network.retrofit.dto.request.ConfirmSms2FaRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

// SMS 2FA confirmation coroutine
suspend fun confirmSms2Fa(code: String, viewModel: TwoFactorViewModel) {
    val request = ConfirmSms2FaRequest(code = code)
    viewModel.loadingState.value = true
    delay(1000L)
    var response = viewModel.getService().pelreNorAuthApi.enterTwoFaCode(request)
    if (!response.isSuccessful) {
        response.message()
        viewModel.handleResponse(response)
        viewModel.loadingState.value = false
        return
    }
    val body = response.body()
    if (body == null || body.status == null) {
        viewModel.loadingState.value = false
        return
    }
    var profile = viewModel.getService().dataStoreHelper.profile.firstOrNull()
    if (profile == null) {
        viewModel.loadingState.value = false
        return
    }
    profile.twoFactorAuthEnabled = false
    viewModel.getService().saveProfile(profile)
    viewModel.getService().saveLastActive(0L)
    viewModel.canResend = false
    viewModel.loadingState.value = false
}
