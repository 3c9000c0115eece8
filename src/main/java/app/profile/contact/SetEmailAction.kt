/*
 * Submits a new email address and logs the result to analytics. On success it keeps the address
 * under ProfileSyncManager.tempEmailKey, passes the current time to PutLongAction, enables the
 * resend timer and, outside VIEW mode, copies the email into the stored profile. A failed or
 * missing response first moves the email field from VIEW back to EDIT and then goes to
 * handleError. loadingState is true for the whole action and is cleared on every return path.
 */
package app.profile.contact

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.balance.ProfileSyncManager
import app.balance.PutLongAction
import app.common.AnalyticsEvents
import com.pelrenor.data.network.retrofit.dto.request.SetEmailRequest
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

class SetEmailAction(private val viewModel: ProfileContactViewModel, private val email: String) {

    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        val request = SetEmailRequest(email = email)
        val response = viewModel.userSessionManager().pelreNorAuthApi.setEmail(request)
        // The status string follows the same rule as the SMS action, so a 500 reply is logged as
        // "500.error".
        AnalyticsEvents.logMyAccount(
            "identification",
            "contacts_email_confirmation_button",
            status = if (response?.isSuccessful == true) "success" else "${
                response?.code().toString()
            }.error"
        )
        if (response == null || !response.isSuccessful) {
            if (viewModel.emailEditModeFlow.value == EditMode.VIEW) {
                val editModeFlow = viewModel.emailEditModeFlow
                // Retries until compareAndSet accepts the switch, so the field returns from VIEW to EDIT after
                // a failed request.
                do {
                    val current = editModeFlow.value
                } while (!editModeFlow.compareAndSet(current, EditMode.EDIT))
            }
            viewModel.handleError(response)
            viewModel.loadingState.value = false
            return
        }
        val body = response.body()
        // A successful reply with no body leaves the email unsaved and the timers untouched.
        if (body == null) {
            viewModel.loadingState.value = false
            return
        }
        val dataStoreHelper = viewModel.userSessionManager().dataStoreHelper
        with(dataStoreHelper) { context.sessionStore.edit { it[ProfileSyncManager.tempEmailKey] = email } }
        val timerHelper = viewModel.userSessionManager().dataStoreHelper
        // Joda DateTime().millis is the current time in epoch milliseconds, so sentAt marks the
        // moment the request succeeded.
        val sentAt = DateTime().millis
        with(timerHelper) { context.sessionStore.edit(PutLongAction(sentAt, null) as suspend (MutablePreferences) -> Unit) }
        viewModel.resendTimerEnabled = true
        // The stored profile's email is updated only when the email field is not in VIEW mode.
        if (viewModel.emailEditModeFlow.value != EditMode.VIEW) {
            viewModel.userSessionManager().dataStoreHelper.profile.first()?.let {
                it.email = email
                viewModel.userSessionManager().saveProfile(it)
            }
        }
        viewModel.refreshTimers()
        viewModel.loadingState.value = false
    }
}
