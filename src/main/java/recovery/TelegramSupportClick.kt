/*
 * Single shared callback that logs a chat-support error event with "telegram". The private
 * constructor keeps the companion instance the only one.
 */
package recovery

import app.common.AnalyticsEvents

private class TelegramSupportClick private constructor() : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvents.logErrorMessage("chat_support", "telegram")
    }

    companion object {
        val instance = TelegramSupportClick()
    }
}
