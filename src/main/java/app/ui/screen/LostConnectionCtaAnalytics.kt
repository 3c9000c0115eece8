/*
 * Invoking it logs one error-message event through AnalyticsEvents, with action
 * lost_connection_cta_button and a null type.
 */
package app.ui.screen

import app.common.AnalyticsEvents
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.Unit

internal object LostConnectionCtaAnalytics : () -> Unit {
    override fun invoke() {
        val analytics: FirebaseAnalytics = AnalyticsEvents.analytics
        AnalyticsEvents.logErrorMessage(
            eventAction = "lost_connection_cta_button",
            type = null,
        )
    }
}
