/*
 * Asks the server to disable 2FA while the loading flag is up. A failure goes to handleResponse,
 * and a success carrying timeResend stores it times 1000 (60 becomes 60000) and allows resending.
 */
package app.twofactor

import kotlinx.coroutines.delay

// Disable 2FA coroutine
suspend fun disable2Fa(viewModel: TwoFactorViewModel) {
    viewModel.loadingState.value = true
    var response = viewModel.getService().pelreNorAuthApi.disableTwoFa()
    delay(1000L)
    if (!response.isSuccessful) {
        response.message()
        viewModel.handleResponse(response)
    } else {
        val body = response.body()
        val timeResend = body?.timeResend
        if (timeResend != null) {
            viewModel.getService().saveLastActive(timeResend.toLong() * 1000L)
            viewModel.canResend = true
        }
    }
    viewModel.loadingState.value = false
}
