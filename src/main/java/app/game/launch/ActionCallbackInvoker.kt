/*
 * Wraps one MarketingActionsNavigation callback as a plain () -> Unit. Kinds 0 to 4 pick bet
 * history, profile, balance, bonuses and security, any other kind picks the cash box, and an unset
 * callback does nothing.
 */
package app.game.launch

class ActionCallbackInvoker(
    private val navigation: MarketingActionsNavigation,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigation.openBetHistoryAction?.invoke()
            1 -> navigation.openProfileAction?.invoke()
            2 -> navigation.openBalanceAction?.invoke()
            3 -> navigation.openBonusesAction?.invoke()
            4 -> navigation.openSecurityAction?.invoke()
            else -> navigation.openCashBoxAction?.invoke()
        }
    }
}
