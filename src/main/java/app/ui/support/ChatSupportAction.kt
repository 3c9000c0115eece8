package app.ui.support

import app.common.AnalyticsEvents

/**
 * Lambda that records the chat support click.
 */
object ChatSupportAction {
    /**
     * Only records the analytics event; the lambda does nothing else.
     */
    val openTelegramAction: () -> Unit = {
        AnalyticsEvents.logEvent("chat_support", "telegram")
    }
}
