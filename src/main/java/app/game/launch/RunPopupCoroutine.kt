/*
 * Suspend wrapper that asks the owner to send the marketing event for one page.
 */
package app.game.launch

import app.notification.proto.NotificationPage

internal class RunPopupCoroutine(
    private val owner: MarketingActionsController,
    private val notificationType: NotificationPage
) {

    suspend fun runPopup() {
        owner.sendMarketingEvent(notificationType)
    }
}
