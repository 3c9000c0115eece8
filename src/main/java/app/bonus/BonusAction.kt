/*
 * Turns a dialog confirmation into work on the presenter. Activation runs asynchronously in
 * viewModelScope, while kinds 1, 2 and any other value behave the same way: each logs one
 * analytics event and then calls onBonusClick.
 */
package app.bonus

import androidx.lifecycle.viewModelScope
import app.common.AnalyticsEvents
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import kotlinx.coroutines.launch

/**
 * Confirm action of a bonus dialog: [kind] 0 activates the bonus, the other kinds reject it.
 */
class BonusAction(
    private val presenter: BonusPresenter,
    private val bonus: Bonus,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // ActivateBonusCoroutine already has the suspend (CoroutineScope) -> Unit type, so
                // it is passed to launch as its block directly.
                presenter.viewModelScope.launch(block = ActivateBonusCoroutine(presenter, bonus))
            }
            1 -> {
                AnalyticsEvents.logEvent("bonuses", "reject_popup_refuse_button")
                presenter.onBonusClick(bonus)
            }
            2 -> {
                AnalyticsEvents.logEvent("bonuses", "reject_popup_refuse_button")
                presenter.onBonusClick(bonus)
            }
            else -> {
                AnalyticsEvents.logEvent("bonuses", "reject_popup_refuse_button")
                presenter.onBonusClick(bonus)
            }
        }
    }
}
