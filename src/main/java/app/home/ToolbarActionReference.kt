/*
 * Wraps a view model and an action code as a no-argument toolbar callback. Codes 0 and the
 * fallback launch their work on the IO dispatcher in the view model's scope, so that work is
 * cancelled with the view model. Code 1 clears the login value on the calling thread.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToolbarActionReference(
    private val receiver: MainScreenViewModel,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Only 0 and 1 are matched; any other code, such as 2 or -1, hides the balance tooltip.
        when (kind) {
            0 -> switchShowBalanceInToolbar(receiver)
            1 -> onLoginPopupClosed(receiver)
            else -> hideBalanceInfoTooltip(receiver)
        }
    }

    private companion object {

        fun switchShowBalanceInToolbar(mainViewModel: MainScreenViewModel) {
            mainViewModel.viewModelScope.launch(Dispatchers.IO) { BalanceToggleAction(mainViewModel)() }
        }

        fun onLoginPopupClosed(mainViewModel: MainScreenViewModel) {
            mainViewModel.login.value = ""
        }

        fun hideBalanceInfoTooltip(mainViewModel: MainScreenViewModel) {
            mainViewModel.viewModelScope.launch(Dispatchers.IO) { TooltipStateSaver(mainViewModel).save() }
        }
    }
}
