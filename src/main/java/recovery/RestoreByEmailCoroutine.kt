/*
 * Requests a password reset by email, showing EmailSent on a successful reply or passing failures
 * to handleResponse, with loadingState raised for the call
 */
package recovery

import app.common.AnalyticsEvents
import com.pelrenor.data.network.retrofit.dto.request.RestoreByEmailRequest
import errors.ErrorParser.parseError

internal class RestoreByEmailCoroutine(
	private val viewModel: RecoveryViewModel,
	private val email: String
) {
	suspend operator fun invoke() {
		viewModel.loadingState.value = true
		val request = RestoreByEmailRequest(email = email)
		val response = viewModel.getService().pelreNorApi.restoreByEmail(request)

		if (response?.isSuccessful == true) {
			AnalyticsEvents.logRestorePasswordStatus(status = "success", type = "email")

			val body = response.body()
			// A successful reply with a null body changes nothing on screen
			if (body != null) {
				viewModel.contentState.value = EmailSent(email = email)
			}
		} else {
			viewModel.handleResponse(response = response)
		}

		// Logged on every outcome, with the parsed error message as status, or empty when there is
		// none
		AnalyticsEvents.logRestorePassword(
			eventAction = "button_restore_password",
			status = parseError(response = response)?.message.orEmpty(),
			type = "email"
		)
		viewModel.loadingState.value = false
	}
}
