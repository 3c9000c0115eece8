/*
 * Routes a call to BalanceViewModel by id. Ids 0 and 1 send BalanceActions.primary or secondary to
 * onAction. Any other id starts FetchProfileJob in the view model's scope, calls refreshBalance,
 * then starts FetchTooltipJob with Q_2.b as an extra launch argument.
 */
package app.balance2

import kotlin.jvm.internal.Lambda
import q9.Q_2
import shared.Shared
import support.ScreenSupport

class ProfileAction(
    @JvmField val viewModel: BalanceViewModel,
    @JvmField val id: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val id = this.id
        val viewModel = this.viewModel
        when (id) {
            0 -> viewModel.onAction(BalanceActions.primary)
            1 -> viewModel.onAction(BalanceActions.secondary)
            else -> {
                Shared.launchJob(ScreenSupport.scopeOf(viewModel), null, null, FetchProfileJob(viewModel, null), 3)
                viewModel.refreshBalance()
                Shared.launchJob(ScreenSupport.scopeOf(viewModel), Q_2.b, null, FetchTooltipJob(viewModel, null), 2)
            }
        }
    }
}
