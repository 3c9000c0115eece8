/*
 * Wraps an action and runs it in a way chosen by variant. Variants 0 to 17 run it through perform
 * and return Unit. Variant 18 calls h on a Y8.a_2 result and otherwise returns the result. Variant
 * 19 passes the result to K_2.i0. Any other variant returns the result as a list.
 */
package app.bonus

import O7.K_2
import app.common.AnalyticsEvents
import javax.net.ssl.SSLPeerUnverifiedException

class TrackedAction(private val action: () -> Any?, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            in 0..17 -> {
                perform()
                Unit
            }
            18 -> {
                val result = action() as Y8.n_2?
                if (result is Y8.a_2) result.h() else result
            }
            19 -> K_2.i0(action() as Iterable<*>?)
            else -> {
                try {
                    action() as List<*>?
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
        }
    }

    fun perform() {
        // Variant 10 logs before running and 13 logs after; other values up to 16 only run, and 17
        // logs the load-documents choice first.
        when (variant) {
            10 -> {
                AnalyticsEvents.logMyAccount(
                    screenName = "security",
                    elementName = "end_sessions_button_click"
                )
                action()
            }
            13 -> {
                action()
                AnalyticsEvents.logRestorePasswordStatus("email_ok_button")
            }
            in 0..16 -> action()
            else -> {
                AnalyticsEvents.logMyAccount(
                    screenName = "identification",
                    elementName = "verification_type",
                    selectedItem = "load_documents"
                )
                action()
            }
        }
    }
}
