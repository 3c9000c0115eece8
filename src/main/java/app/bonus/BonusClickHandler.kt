/*
 * Receives an untyped clicked item, casts it to Bonus or Freespin according to kind, logs
 * analytics when a rejection starts and opens a confirmation modal through presenter.showModal.
 * Dialog texts come from string resources via context. The callbacks are BonusAction instances or,
 * for freespins, a lambda that launches CancelFreespinAction. invoke dispatches on kind, and
 * handleClick switches on the same kind again, so kinds 0 and 1 reach their own branches while
 * kind 3 or any other value reaches the freebet check.
 */
package app.bonus

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.common.AnalyticsEvents
import app.event.AccountScreens
import com.pelrenor.R
import kotlinx.coroutines.launch
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.Freespin
import com.pelrenor.uikit.views.modal.types.TextModalData

/**
 * Click handler for bonus and freespin items. [kind] 0 shows the activation dialog,
 * 1 and 3 show the reject dialog for a bonus, 2 shows the reject dialog for a freespin.
 */
class BonusClickHandler(
    private val context: Context,
    private val presenter: BonusPresenter,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * A p1 of the wrong type for this kind throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                handleClick(p1 as Bonus)
            }
            1 -> {
                handleClick(p1 as Bonus)
            }
            2 -> {
                // FREESPIN click handler
                val freespin = p1 as Freespin
                AnalyticsEvents.logEvent("bonuses", "reject_bonus_button_click", type = "freespin")
                // The trailing Unit makes the lambda return Unit instead of the Job from launch,
                // so it fits the modal's callback slot. The analytics event is logged at once,
                // before the coroutine runs.
                val cancel = { AnalyticsEvents.logEvent("bonuses", "reject_popup_refuse_button"); presenter.viewModelScope.launch { CancelFreespinAction(presenter, freespin)() }; Unit }
                presenter.showModal(TextModalData(
                    context.getString(R.string.refuse_freespin_title),
                    context.getString(R.string.refuse_freespin_message),
                    context.getString(R.string.refuse_freespin_ok),
                    context.getString(R.string.refuse_freespin_undo),
                    BonusesTrackingAction.tracking5::track,
                    cancel
                ))
            }
            else -> {
                handleClick(p1 as Bonus)
            }
        }
    }

    private fun handleClick(bonus: Bonus) {
        when (kind) {
            0 -> {
                val activate = BonusAction(presenter, bonus, 0)
                // The activation dialog puts the BonusAction in the fifth slot and tracking in the
                // sixth; the freespin and freebet reject dialogs use the opposite order.
                presenter.showModal(TextModalData(
                    context.getString(R.string.popup_accept_bonus_title),
                    context.getString(R.string.popup_accept_bonus_text),
                    context.getString(R.string.popup_accept_bonus_ok),
                    context.getString(R.string.popup_accept_bonus_undo),
                    activate,
                    BonusesTrackingAction.tracking::track
                ))
            }
            1 -> {
                AnalyticsEvents.logEvent("bonuses", "reject_bonus_button_click", type = bonus.type)
                presenter.showModal(AccountScreens.rejectModalData(
                    context,
                    BonusAction(presenter, bonus, 1),
                    BonusesTrackingAction.tracking2::track
                ))
            }
            else -> {
                AnalyticsEvents.logEvent("bonuses", "reject_bonus_button_click", type = bonus.type)
                // A bonus whose isFreebet is true gets the RTA refusal texts with BonusAction kind
                // 2. A false or null isFreebet gets the shared reject modal with kind 3.
                presenter.showModal(if (bonus.isFreebet == true) {
                    val cancel = BonusAction(presenter, bonus, 2)
                    TextModalData(
                        context.getString(R.string.refuse_rta_bonus_title),
                        context.getString(R.string.refuse_rta_bonus_message),
                        context.getString(R.string.refuse_rta_bonus_ok),
                        context.getString(R.string.refuse_rta_bonus_undo),
                        BonusesTrackingAction.tracking4::track,
                        cancel
                    )
                } else {
                    AccountScreens.rejectModalData(
                        context,
                        BonusAction(presenter, bonus, 3),
                        BonusesTrackingAction.tracking3::track
                    )
                })
            }
        }
    }
}
