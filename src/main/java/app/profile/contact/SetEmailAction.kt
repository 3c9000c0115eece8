package app.profile.contact

import app.ui.list.x3
import app.balance.PutLongAction
import app.balance.SaveEmailJob
import app.common.AnalyticsEvents
import com.pelrenor.data.network.retrofit.dto.request.SetEmailRequest
import org.joda.time.DateTime
import p1.m

class SetEmailAction(private val viewModel: ProfileContactViewModel, private val email: String) {

    suspend operator fun invoke() {
        viewModel.isLoading.k(true)
        val request = SetEmailRequest(email = email)
        val response = viewModel.userSessionManager().pelreNorAuthApi.z(request)
        AnalyticsEvents.logMyAccount(
            "identification",
            "contacts_email_confirmation_button",
            status = if (response?.isSuccessful == true) "success" else "${
                response?.code().toString()
            }.error"
        )
        if (response == null || !response.isSuccessful) {
            if (viewModel.emailEditModeFlow.value == EditModeView.SHOW) {
                val editModeFlow = viewModel.emailEditModeFlow
                // Retries until j accepts the switch, so the field returns from SHOW to EDIT after
                // a failed request.
                do {
                    val current = editModeFlow.value
                } while (!editModeFlow.j(current, EditModeView.EDIT))
            }
            viewModel.handleError(response)
            viewModel.isLoading.k(false)
            return
        }
        val body = response.body()
        // A successful response without a body ends here, with nothing saved.
        if (body == null) {
            viewModel.isLoading.k(false)
            return
        }
        val dataStoreHelper = viewModel.userSessionManager().dataStoreHelper
        dataStoreHelper.dataStore(dataStoreHelper.context).m(SaveEmailJob(email, null))
        val timerHelper = viewModel.userSessionManager().dataStoreHelper
        // The send time is stored in milliseconds from the current clock.
        val sentAt = DateTime().millis
        timerHelper.dataStore(timerHelper.context).m(PutLongAction(sentAt, null))
        viewModel.emailFlowStarted = true
        // The stored profile's email is updated only when the email field is not in SHOW mode.
        if (viewModel.emailEditModeFlow.value != EditModeView.SHOW) {
            viewModel.userSessionManager().dataStoreHelper.profileSwitch.x3()?.let {
                it.email = email
                viewModel.userSessionManager().saveProfile(it)
            }
        }
        ProfileContactViewModel.refreshTimers(viewModel)
        viewModel.isLoading.k(false)
    }
}
