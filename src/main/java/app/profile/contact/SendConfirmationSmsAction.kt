package app.profile.contact

import app.ui.list.x3
import app.balance.SaveTimeLeftJob
import app.common.AnalyticsEvents
import com.pelrenor.data.local.preferences.values.TimeLeft
import com.pelrenor.data.network.retrofit.dto.request.SendConfirmationSmsRequest
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import p1.m

class SendConfirmationSmsAction(
    private val viewModel: ProfileContactViewModel,
    private val phone: PhoneValue?
) {

    /**
     * isLoading is set at the start and cleared on every return path.
     */
    suspend operator fun invoke() {
        viewModel.isLoading.k(true)
        // A null phone is sent as an empty string.
        val request = SendConfirmationSmsRequest(phone = phone?.fullPhone() ?: "")
        val response = viewModel.userSessionManager().pelreNorAuthApi.c(request)
        // Status is "success" or "<code>.error", e.g. "404.error"; a null response gives
        // "null.error".
        AnalyticsEvents.logMyAccount(
            "identification",
            "contacts_phone_confirmation_button",
            status = if (response?.isSuccessful == true) "success" else "${
                response?.code().toString()
            }.error"
        )
        if (response == null || !response.isSuccessful) {
            viewModel.handleError(response)
            viewModel.isLoading.k(false)
            return
        }
        val body = response.body()
        // A successful response without a body ends here, with no timer saved.
        if (body == null) {
            viewModel.isLoading.k(false)
            return
        }
        // The server sends seconds; the timer is stored in milliseconds
        val timeLeft = TimeLeft(
            resend = (body.timeResend ?: 0L) * 1000,
            end = 1000 * (body.timeEnd ?: 0L)
        )
        val dataStoreHelper = viewModel.userSessionManager().dataStoreHelper
        dataStoreHelper.dataStore(dataStoreHelper.context).m(SaveTimeLeftJob(timeLeft, null))
        viewModel.confirmationTimerActive = true
        // The stored profile's phone is updated only when the phone field is not in SHOW mode.
        if (viewModel.phoneEditModeFlow.value != EditModeView.SHOW) {
            viewModel.userSessionManager().dataStoreHelper.profileSwitch.x3()?.let {
                it.phone = phone?.phone()
                viewModel.userSessionManager().saveProfile(it)
            }
        }
        ProfileContactViewModel.refreshTimers(viewModel)
        viewModel.isLoading.k(false)
    }
}
