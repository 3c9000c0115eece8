/*
 * Sends the user's SMS notification choice to the server and, on a successful response with a
 * body, records it in the stored profile and shows a success snack bar. The loading flag is set to
 * true at the start and cleared on every return path shown.
 */
package app.ui.profile

import com.pelrenor.data.network.retrofit.dto.request.ToggleRequest
import com.pelrenor.uikit.views.snackbar.SnackBarInfoData
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import com.pelrenor.uikit.views.snackbar.SnackBarType
import kotlinx.coroutines.flow.firstOrNull

class ToggleSmsNotificationJob(
    private val viewModel: ProfileViewModel,
    private val isNotificationEnabled: Boolean
) {

    suspend fun execute() {
        viewModel.loadingState.value = true

        val toggleRequest = ToggleRequest(isNotificationEnabled)

        // This call can return null, which is handled in the else branch.
        val result = viewModel.sessionManager().authApi.togglePhoneSms(toggleRequest)

        if (result != null && result.isSuccessful) {
            if (result.body() == null) {
                viewModel.loadingState.value = false
                return
            }

            // If the profile flow completes without a value, the job ends without saving or
            // showing anything.
            val profile = viewModel.sessionManager().dataStoreHelper.profile.firstOrNull() ?: run {
                viewModel.loadingState.value = false
                return
            }

            // Inverted on purpose: turning SMS on stores smsNotificationDisabled as false.
            profile.smsNotificationDisabled = !isNotificationEnabled

            viewModel.sessionManager().saveProfile(profile)

            val toggleSmsMessage = SnackBarMessage(
                SnackBarType.Info(SnackBarInfoData.SUCCESS, viewModel.infoLabel),
                description = viewModel.smsMessage,
            )

            // The label and description come from strings the view model read at construction.
            viewModel.uiController().showSnackBar(toggleSmsMessage)

            viewModel.loadingState.value = false
        } else {
            viewModel.handleError(result)
            viewModel.loadingState.value = false
        }
    }
}
