/*
 * Coroutine block that logs out on the server with this device's id. It clears the local session
 * through the service only when the reply is successful and has a body, and sends null or failed
 * replies to handleResponse.
 */
package app.bespoke

import com.pelrenor.data.network.retrofit.dto.request.LogoutRequest
import app.device.DeviceInfo
import kotlinx.coroutines.CoroutineScope

class LogoutHandler(private val viewModel: BaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseViewModel = viewModel
        baseViewModel.loadingState.value = true
        val service = baseViewModel.getService()
        // An unknown device id is sent as an empty string.
        val deviceId = DeviceInfo.id ?: ""
        val response = service.authApi.logout(LogoutRequest(deviceId))
        if (response != null && response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                baseViewModel.getService().logout()
            }
        } else {
            baseViewModel.handleResponse(response)
        }
        baseViewModel.loadingState.value = false
    }
}
