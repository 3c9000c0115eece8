/*
 * Lambda object whose result depends on variant: variant 1 returns a new mutable String state that
 * starts empty, and any other variant runs track and returns Unit.
 */
package app.bonus

import androidx.compose.runtime.mutableStateOf
import app.common.AnalyticsEvents

class BonusesTrackingAction(private val variant: Int) : () -> Any {
    override fun invoke(): Any {
        if (variant == 1) {
            return mutableStateOf("")
        }
        track()
        return Unit
    }

    fun track() {
        // Variant 0 logs nothing; every other variant that reaches here logs the reject-popup
        // cancel event.
        if (variant != 0) {
            AnalyticsEvents.logMyAccount(
                eventAction = "bonuses",
                elementName = "reject_popup_cancel_button"
            )
        }
    }

    companion object {
        val tracking = BonusesTrackingAction(0)
        val rejectPopupTracking = BonusesTrackingAction(1)
        val tracking2 = BonusesTrackingAction(2)
        val tracking3 = BonusesTrackingAction(3)
        val tracking4 = BonusesTrackingAction(4)
        val tracking5 = BonusesTrackingAction(5)
    }
}
