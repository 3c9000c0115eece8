package app.game.launch

import app.event.Record
import app.notification.proto.NotificationPage
import kotlinx.coroutines.flow.first

/**
 * Suspends until the visibility check answers, then reports delivery under item.contentID.
 */
suspend fun requestCheck(
    controller: MarketingActionsController,
    source: NotificationPage,
    item: Record,
) {
    val check = controller.modalParams.modalVisible
    // The modal may only be shown while the visibility state reports false.
    val canShow = check.first() == false
    // A visible modal (any result other than false) reports not delivered and shows nothing.
    if (!canShow) {
        controller.sendDeliveryStatus(false, item.contentID)
        return
    }
    controller.modalParams.showModal.invoke(controller.buildModal(item, source))
    controller.sendDeliveryStatus(true, item.contentID)
}
