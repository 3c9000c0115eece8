/*
 * Carries one of two screen actions, chosen by kind.
 */
package app.twofactor

import androidx.lifecycle.viewModelScope
import app.navigation2.CashBoxScreen
import kotlinx.coroutines.launch

class TwoFactorActionLambda(
    val kind: Int,
    val viewModel: TwoFactorViewModel,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 opens the cash box with amount and tab 0; any other kind launches disable2Fa in
        // viewModelScope.
        when (kind) {
            0 -> viewModel.navigate(CashBoxScreen.INSTANCE.withAmountAndTab(0, 0))
            else -> viewModel.viewModelScope.launch {
                disable2Fa(viewModel)
            }
        }
    }
}
