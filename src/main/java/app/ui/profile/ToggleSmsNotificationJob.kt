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

    /**
     * Each return posts loading false, so any added early exit needs it too.
     */
    suspend fun execute() {
        viewModel.loading.post(true)

        val toggleRequest = ToggleRequest(isNotificationEnabled)

        // A null result is passed to handleError like an unsuccessful one.
        val result = viewModel.sessionManager().authApi.updateSmsNotifications(toggleRequest)

        if (result != null && result.isSuccessful) {
            // An empty success body, or no stored profile, stops here without saving or showing a
            // snackbar.
            if (result.body() == null) {
                viewModel.loading.post(false)
                return
            }

            val profile = viewModel.sessionManager().dataStoreHelper.profileFlow.firstOrNull() ?: run {
                viewModel.loading.post(false)
                return
            }

            // Inverted flag: enabling SMS stores disabled = false.
            profile.isSmsNotificationDisabled = !isNotificationEnabled

            viewModel.sessionManager().saveProfile(profile)

            val toggleSmsMessage = SnackBarMessage(
                SnackBarType.Info(SnackBarInfoData.SUCCESS, viewModel.infoLabel),
                message = viewModel.smsMessage,
            )

            viewModel.uiController().showSnackbar(toggleSmsMessage)

            viewModel.loading.post(false)
        } else {
            viewModel.handleError(result)
            viewModel.loading.post(false)
        }
    }
}
