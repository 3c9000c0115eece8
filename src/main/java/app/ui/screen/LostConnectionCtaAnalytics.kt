package app.ui.screen

import app.common.AnalyticsEvents
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.Unit

internal object LostConnectionCtaAnalytics : () -> Unit {
    override fun invoke() {
        val analytics: FirebaseAnalytics = AnalyticsEvents.firebaseAnalytics
        // Logs under the fixed name lost_connection_cta_button with no message text.
        AnalyticsEvents.logErrorMessage(
            eventName = "lost_connection_cta_button",
            message = null,
        )
    }
}
