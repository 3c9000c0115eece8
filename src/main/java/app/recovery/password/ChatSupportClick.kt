/*
 * Callback that logs a chat_support/telegram analytics error-message event each time it is
 * invoked.
 */
package app.recovery.password

import app.common.AnalyticsEvents

internal object ChatSupportClick : () -> Unit {
    override fun invoke() {
        AnalyticsEvents.logErrorMessage("chat_support", "telegram")
    }
}
