/*
 * Callback that, for variant 0, logs the back-to-lobby event tagged with the selected tab and
 * navigates back; any other variant applies the promo code held in state.
 */
package app.bonus

import androidx.compose.runtime.MutableState
import app.common.AnalyticsEvents

class LobbyBackHandler(
    private val variant: Int,
    private val state: MutableState<*>,
    private val vm: BonusesViewModel
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                AnalyticsEvents.logMyAccount(
                    eventAction = "bonuses",
                    elementName = "back_to_lobby",
                    type = when (state.value as BonusStatus) {
                        BonusStatus.CASINO -> "casino"
                        BonusStatus.SPORT -> "sport"
                        BonusStatus.FREESPINS -> "freespin"
                    },
                )

                vm.navigateAction(navAction = BonusesNavAction.BACK)
            }
            else -> vm.applyPromoCode(state.value as String)
        }
    }
}
