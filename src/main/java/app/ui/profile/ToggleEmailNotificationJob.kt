/*
 * Sends the user's e-mail notification choice to the server, then mirrors it in the stored profile
 * and shows a success snack bar. The view model's loading flag is raised first and lowered again
 * on every return path shown here.
 */
package app.ui.profile

import com.pelrenor.data.network.retrofit.dto.request.ToggleRequest
import com.pelrenor.uikit.views.snackbar.SnackBarInfoData
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import com.pelrenor.uikit.views.snackbar.SnackBarType
import kotlinx.coroutines.flow.firstOrNull

class ToggleEmailNotificationJob(
    private val viewModel: ProfileViewModel,
    private val isNotificationEnabled: Boolean
) {

    suspend fun execute() {
        viewModel.loadingState.value = true

        val toggleRequest = ToggleRequest(isNotificationEnabled)

        // The result may be null; that case goes to the error branch together with unsuccessful
        // responses.
        val result = viewModel.sessionManager().authApi.toggleMailSubscription(toggleRequest)

        if (result != null && result.isSuccessful) {
            // A success with no body stops here, so the stored profile is not updated and no snack
            // bar is shown.
            if (result.body() == null) {
                viewModel.loadingState.value = false
                return
            }

            // Takes the first stored profile the flow emits; if the flow completes without one,
            // the job ends without saving.
            val profile =
                viewModel.sessionManager().dataStoreHelper.profile.firstOrNull() ?: run {
                    viewModel.loadingState.value = false
                    return
                }

            // The stored flag is the inverse of the switch: enabling sets
            // emailNotificationDisabled to false.
            profile.emailNotificationDisabled = !isNotificationEnabled

            viewModel.sessionManager().saveProfile(profile)

            val toggleEmailMessage = SnackBarMessage(
                SnackBarType.Info(SnackBarInfoData.SUCCESS, viewModel.infoLabel),
                description = viewModel.emailMessage,
            )

            viewModel.uiController().showSnackBar(toggleEmailMessage)

            viewModel.loadingState.value = false
        } else {
            // Receives either a null result or an unsuccessful response.
            viewModel.handleError(result)
            viewModel.loadingState.value = false
        }
    }
}
