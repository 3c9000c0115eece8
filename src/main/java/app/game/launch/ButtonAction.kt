/*
 * Handles a bonus pop-up button picked by index: index 0 logs a details analytics event and routes
 * to bonuses, while any other index routes to the top-sport page when action is "openMain" and to
 * the cash box otherwise.
 */
package app.game.launch

import app.navigation2.TopSportRoute
import app.navigation2.BonusesRoute
import app.navigation2.CashBoxScreen
import app.common.AnalyticsEvents

class ButtonAction(
    private val action: String,
    private val host: BonusEventNotifier,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                AnalyticsEvents.logBonusPopUp("button_details", action)
                // Every route goes through host.onAction with a safe call, so no navigation
                // happens while that callback is unset.
                host.onAction?.invoke(BonusesRoute.buildRoute("empty", "empty"))
            }

            else -> {
                if (action == "openMain") {
                    host.onAction?.invoke(TopSportRoute.TOP_SPORT.buildUrl("without_args", "without_args", "without_args", "without_args"))
                } else {
                    host.onAction?.invoke(CashBoxScreen.INSTANCE.withAmountAndTab(0, 0))
                }
            }
        }
    }
}
