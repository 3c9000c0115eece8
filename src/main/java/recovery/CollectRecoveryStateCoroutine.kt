package recovery

import kotlinx.coroutines.flow.combine

internal class CollectRecoveryStateCoroutine(
	private val viewModel: RecoveryViewModel
) {
	suspend operator fun invoke() {
		// The values indices follow the order of the flows listed here. A null content state maps
		// to RecoveryByPhone.
		combine(
			flows = *arrayOf(
				viewModel.phoneCodeItems,
				viewModel.contentState,
				viewModel.loadingState,
				viewModel.enteredLogin,
				viewModel.loginInputType
			)
		) { values ->
			RecoveryData(
				phoneCodeItems = values[0] as List<PhoneCodeUIKit?>,
				recoveryState = values[1] as RecoveryAction? ?: RecoveryByPhone,
				isLoading = values[2] as Boolean,
				enteredLogin = values[3] as String,
				loginInputType = values[4] as LoginInputType
			)
		}.collect { state -> viewModel.uiState.value = state }
	}
}
