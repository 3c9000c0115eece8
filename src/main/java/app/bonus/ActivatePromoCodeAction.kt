/*
 * Sends a promo code with the device id, logs the attempt for analytics, and reports the result
 * through the BonusesViewModel's flows. It clears loadingState on every exit but never sets it, so
 * the caller turns loading on.
 */
package app.bonus

import app.common.AnalyticsEvents
import app.device.DeviceInfo
import com.pelrenor.data.network.retrofit.dto.request.SendPromoCodeRequest
import kotlinx.coroutines.delay

class ActivatePromoCodeAction(
    private val viewModel: BonusesViewModel,
    private val promoCode: String
) {
    suspend operator fun invoke() {
        val response = viewModel.service.authApi.sendPromoCode(
            SendPromoCodeRequest(
                promoCode = promoCode,
                fpSessionId = DeviceInfo.id
            )
        )
        // This is logged before branching, so failed attempts are recorded too, with the code
        // itself as the text.
        AnalyticsEvents.logMyAccount(
            eventAction = "bonuses",
            elementName = "promocode_activation_button",
            text = promoCode,
            status = if (response.isSuccessful) "success" else "failed"
        )
        if (response.isSuccessful) {
            DeviceInfo.init()
            // A success with no body or no msg ends here. loadingState is cleared first because
            // the early return skips the final line.
            val sendPromoCodeResult = response.body() ?: run {
                viewModel.loadingState.value = false
                return
            }
            val msg = sendPromoCodeResult.msg ?: run {
                viewModel.loadingState.value = false
                return
            }
            if (response.body()?.showSnackBar == true) {
                viewModel._snackBarEvents.emit(msg)
            }
            // Waits one second after the optional snackbar before emitting the bonus event.
            delay(1000)
            viewModel._bonusEvents.emit(true)
        } else {
            response.message()
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
