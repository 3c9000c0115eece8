/*
 * Asks the server to enable 2FA and, on a successful reply with a non-null status, saves the
 * stored profile with its 2FA flag set, if a profile exists.
 */
package app.twofactor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

// Enable 2FA coroutine
suspend fun enable2Fa(viewModel: TwoFactorViewModel) {
    // The request finishes before loading is raised, so the indicator covers only the one-second
    // pause and the profile save.
    var response = viewModel.getService().pelreNorAuthApi.enableTwoFa()
    viewModel.loadingState.value = true
    delay(1000L)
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
    if (profile != null) {
        profile.twoFactorAuthEnabled = true
        viewModel.getService().saveProfile(profile)
    }
    viewModel.loadingState.value = false
}
