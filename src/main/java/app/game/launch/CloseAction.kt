/*
 * Runs a close handler picked by index: indexes 0 and 1 log a bonus pop-up analytics event with
 * the source and return Unit, and any other index returns parametersFor(source).
 */
package app.game.launch

import app.common.AnalyticsEvents

class CloseAction(
    private val source: String,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                AnalyticsEvents.logBonusPopUp("button_close", source)
                return Unit
            }

            1 -> {
                AnalyticsEvents.logBonusPopUp("close", source)
                return Unit
            }

            else -> return parametersFor(source)
        }
    }
}
