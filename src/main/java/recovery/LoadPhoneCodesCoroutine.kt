/*
 * Takes the first stored phone code list and publishes it as UI items in phoneCodeItems
 */
package recovery

import com.pelrenor.data.network.retrofit.dto.response.toPhoneCodeUIKit
import kotlinx.coroutines.flow.first

internal class LoadPhoneCodesCoroutine(
	private val viewModel: RecoveryViewModel
) {
	suspend operator fun invoke() {
		val loaded = viewModel.getService().dataStoreHelper.phoneCodes.first()
		// A null or empty list leaves the existing items untouched
		if (!loaded.isNullOrEmpty()) {
			viewModel.phoneCodeItems.value = loaded.map { codeData ->
				codeData.toPhoneCodeUIKit()
			}
		}
	}
}
