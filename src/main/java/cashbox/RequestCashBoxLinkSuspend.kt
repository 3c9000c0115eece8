/*
 * Requests a cash box link for an account and method, publishing the response body as UI state on
 * success and clearing the loading flag afterwards.
 */
package cashbox

import app.device.DeviceInfo
import com.pelrenor.data.network.retrofit.dto.request.CashBoxLinkRequest

internal suspend fun HistoryNavigator.RequestCashBoxLinkSuspend(accountId: Int, methodId: Int) {
        val response = getService().pelreNorAuthApi.linkCashBox(
            CashBoxLinkRequest(
                amount = accountId,
                tabType = methodId,
                fpSessionId = DeviceInfo.id
            )
        )
        // A failed response goes to handleResponse instead, and loading is cleared in both cases.
        if (response.isSuccessful) {
            DeviceInfo.init()
            mutableUiState.value = response.body()
        } else {
            response.message()
            handleResponse(response)
        }
        loadingState.value = false
    }
