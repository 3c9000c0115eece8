/*
 * Sends the phone-confirmation SMS request and logs the outcome to analytics. On a successful
 * response with a body, it stores the resend and expiry timer, marks the confirmation timer active
 * and, outside VIEW mode, writes the phone into the stored profile. loadingState is set true on
 * entry and set back to false on each of the three return paths. The timer is written to the
 * session store before refreshTimers is called.
 */
package app.profile.contact

import androidx.datastore.preferences.core.edit
import app.balance.saveTimeLeft
import app.common.AnalyticsEvents
import com.pelrenor.data.local.preferences.values.TimeLeft
import com.pelrenor.data.network.retrofit.dto.request.SendConfirmationSmsRequest
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import kotlinx.coroutines.flow.first

class SendConfirmationSmsAction(
    private val viewModel: ProfileContactViewModel,
    private val phone: PhoneValue?
) {

    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        // A null phone is sent as an empty string rather than stopping the request.
        val request = SendConfirmationSmsRequest(phone = phone?.fullPhone() ?: "")
        val response = viewModel.userSessionManager().pelreNorAuthApi.sendPhoneApproveSms(request)
        // Status is "success" or the HTTP code plus ".error", so 429 logs "429.error" and a null
        // response logs "null.error".
        AnalyticsEvents.logMyAccount(
            "identification",
            "contacts_phone_confirmation_button",
            status = if (response?.isSuccessful == true) "success" else "${
                response?.code().toString()
            }.error"
        )
        if (response == null || !response.isSuccessful) {
            viewModel.handleError(response)
            viewModel.loadingState.value = false
            return
        }
        val body = response.body()
        // A successful reply without a body ends here, with no timer stored and the profile left
        // unchanged.
        if (body == null) {
            viewModel.loadingState.value = false
            return
        }
        // The server sends seconds; the timer is stored in milliseconds
        val timeLeft = TimeLeft(
            (body.timeResend ?: 0L) * 1000,
            1000 * (body.timeEnd ?: 0L)
        )
        val dataStoreHelper = viewModel.userSessionManager().dataStoreHelper
        // For timeResend 60 and timeEnd 300, the stored TimeLeft holds 60000 and 300000; a missing
        // value is stored as 0.
        with(dataStoreHelper) { context.sessionStore.edit(saveTimeLeft(timeLeft)) }
        viewModel.confirmationTimerActive = true
        // The stored profile's phone is updated only when the phone field is not in VIEW mode.
        if (viewModel.phoneEditModeFlow.value != EditMode.VIEW) {
            viewModel.userSessionManager().dataStoreHelper.profile.first()?.let {
                it.phone = phone?.fullPhone()
                viewModel.userSessionManager().saveProfile(it)
            }
        }
        viewModel.refreshTimers()
        viewModel.loadingState.value = false
    }
}
