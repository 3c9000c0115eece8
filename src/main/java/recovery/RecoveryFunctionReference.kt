/*
 * Turns view-model operations into one-argument callbacks, picking the target by an integer kind.
 * Each String kind goes through dispatch, which switches on the same kind again.
 */
package recovery

import androidx.lifecycle.viewModelScope
import com.pelrenor.uikit.views.textfield.InputType
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import kotlinx.coroutines.launch

internal class RecoveryFunctionReference(private val viewModel: RecoveryViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any kind above 5 is treated as a navigation action.
        when(kind) {
            // Kind 4 falls to dispatch's else branch and writes the entered login.
            0, 1, 2, 4 -> dispatch(p1 as String)
            3 -> {
                val phoneValue = p1 as PhoneValue
                // Runs in the view model's scope, so it is cancelled with the view model. Saved
                // recovery info is cleared before the phone editor is shown.
                viewModel.viewModelScope.launch {
                    viewModel.getService().saveRecoveryInfo(null)
                    viewModel.contentState.value = EditPhone(phoneValue)
                }
            }
            5 -> viewModel.loginInputType.value = p1 as InputType
            else -> viewModel.navigate(p1 as RecoveryNavAction)
        }
    }

    private fun dispatch(arg: String) {
        when(kind) {
            0 -> viewModel.restoreByPhone(arg)
            1 -> viewModel.restoreByEmail(arg)
            2 -> viewModel.enterCode(arg)
            else -> viewModel.enteredLogin.value = arg
        }
    }
}
