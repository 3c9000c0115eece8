/*
 * Serves as a click handler for several screens: index picks the target passed to callback, and a
 * few branches also log analytics.
 */
package app.operations.history

import android.os.Bundle
import app.common.AnalyticsEvents
import bonuses.BonusTarget
import cashier.CashierTarget
import chat.ChatTarget
import com.google.firebase.analytics.ParametersBuilder
import help.HelpTarget
import profile.ProfileTarget

class ClickActionLambda(
    val index: Int,
    val callback: (Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> callback(FilterSection.STATUS)
            1 -> callback(FilterSection.TYPE)
            2 -> callback(FilterSection.PERIOD)
            3 -> callback(FilterSection.CLEAR)
            4 -> callback(ProfileTarget.PASSPORT_DATA)
            5 -> callback(ProfileTarget.CONTACTS)
            6 -> callback(ProfileTarget.SETTINGS)
            // The callback runs before the event is logged, so an exception thrown by the callback
            // skips the log.
            7 -> {
                callback(ProfileTarget.VERIFICATION)
                val builder = ParametersBuilder()
                builder.param("eventCategory", "profile")
                builder.param("eventAction", "personal_info")
                val bundle: Bundle = builder.bundle
                AnalyticsEvents.analytics.logEvent("profile", bundle)
            }
            8 -> callback(CashierTarget.SUPPORT)
            9 -> callback(BonusTarget.SUPPORT)
            10 -> callback(false)
            11 -> callback(false)
            12 -> callback(ChatTarget.BACK)
            // Here the error message is logged before the callback, the reverse of index 7.
            13 -> {
                AnalyticsEvents.logErrorMessage("chat_support", "online_chat")
                callback(ChatTarget.SUPPORT)
            }
            else -> {
                // Every index from 14 up, and any negative index, ends here and routes to the help
                // support target.
                AnalyticsEvents.logErrorMessage("chat_support", "online_chat")
                callback(HelpTarget.SUPPORT)
            }
        }
    }
}
