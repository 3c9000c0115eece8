/*
 * Merges the view model's five source flows into one RecoveryViewState and writes each merged
 * value to viewState, so any change in one source republishes the whole state
 */
package recovery

import com.pelrenor.uikit.views.textfield.InputType
import kotlinx.coroutines.flow.combine
import uikit.model.PhoneCodeUIKit

internal class CollectRecoveryStateCoroutine(
	private val viewModel: RecoveryViewModel
) {
	suspend operator fun invoke() {
		// The array order fixes the indexes read below, so reordering these flows means changing
		// the casts too
		combine(
			flows = *arrayOf(
				viewModel.phoneCodeItems,
				viewModel.contentState,
				viewModel.loadingState,
				viewModel.enteredLogin,
				viewModel.loginInputType
			)
		) { values ->
			RecoveryViewState(
				phoneCodeItems = values[0] as List<PhoneCodeUIKit>,
				contentState = values[1] as RecoveryAction? ?: RecoveryByPhone,
				loading = values[2] as Boolean,
				enteredLogin = values[3] as String,
				loginInputType = values[4] as InputType
			)
		}.collect { state -> viewModel.viewState.value = state }
	}
}
