/*
 * Shows each non-empty message as a success info snack bar built from the fixed text, with the
 * message as its description. Empty strings are skipped, so emitting an empty string shows
 * nothing.
 */
package app.bonus

import com.pelrenor.uikit.views.snackbar.SnackBarInfoData
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import com.pelrenor.uikit.views.snackbar.SnackBarType
import kotlinx.coroutines.flow.FlowCollector

class SnackBarCollector(
    private val vm: BonusesViewModel,
    private val text: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            val message = SnackBarMessage(
                type = SnackBarType.Info(SnackBarInfoData.SUCCESS, text),
                description = value
            )
            vm.getStateHolder().showSnackBar(message)
        }
    }
}
