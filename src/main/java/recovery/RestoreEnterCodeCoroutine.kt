/*
 * Checks the entered code for the saved player. On a successful reply with a body, it clears the
 * saved recovery info and navigates to the new password screen with the returned hash
 */
package recovery

import app.navigation2.NewPasswordScreen
import app.navigation2.RecoveryScreen
import com.pelrenor.data.network.retrofit.dto.request.RestoreEnterCodeRequest

internal class RestoreEnterCodeCoroutine(
	private val viewModel: RecoveryViewModel,
	private val code: String
) {
	suspend operator fun invoke() {
		viewModel.loadingState.value = true
		val request = RestoreEnterCodeRequest(
			code = code,
			playerId = viewModel.phoneInfo?.playerId ?: 0L
		)

		val response = viewModel.getService().pelreNorApi.restoreEnterCode(request)

		if (response?.isSuccessful != true) {
			viewModel.handleResponse(response)
			viewModel.loadingState.value = false
			return
		}

		val body = response.body()
		// A successful reply with no body only drops the loading flag
		if (body == null) {
			viewModel.loadingState.value = false
			return
		}

		viewModel.getService().saveRecoveryInfo(info = null)
		// Open the new password screen with the received hash, leaving the recovery screen behind
		val newPasswordScreen: NewPasswordScreen = NewPasswordScreen.INSTANCE
		viewModel.navigate(
			newPasswordScreen.pathTemplate.replace("{hash}", body.hash),
			RecoveryScreen.INSTANCE.basePath,
			true
		)
		viewModel.loadingState.value = false
	}
}
