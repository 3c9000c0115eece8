package app.home

import app.ui.list.AppScreens

/**
 * Adapts one of three MainScreenViewModel actions to a plain no-argument callback, chosen by kind.
 */
class ToolbarActionReference(
    private val receiver: MainScreenViewModel,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Any kind other than 0 or 1 hides the balance tooltip, so an unexpected value never
        // throws.
        when (kind) {
            0 -> switchShowBalanceInToolbar(receiver)
            1 -> onLoginPopupClosed(receiver)
            else -> hideBalanceInfoTooltip(receiver)
        }
    }

    private companion object {

        fun switchShowBalanceInToolbar(mainViewModel: MainScreenViewModel) {
            AppScreens.launch(ComposableUtils.viewModelScope(mainViewModel), q9.Q_2.b, null, BalanceToggleAction(mainViewModel, null), 2)
        }

        fun onLoginPopupClosed(mainViewModel: MainScreenViewModel) {
            mainViewModel.login.set("")
        }

        fun hideBalanceInfoTooltip(mainViewModel: MainScreenViewModel) {
            AppScreens.launch(ComposableUtils.viewModelScope(mainViewModel), q9.Q_2.b, null, TooltipStateSaver(mainViewModel, null), 2)
        }
    }
}
