package app.game.launch

import app.event.Record
import app.notification.proto.NotificationPage
import app.ui.list.AppScreens

/**
 * Suspends until the visibility check answers, then reports delivery under item.sequence.
 */
suspend fun requestCheck(
    controller: MarketingActionsController,
    source: NotificationPage,
    item: Record,
) {
    val check = controller.deps?.modalVisible
    // The modal may only be shown while the visibility state reports false.
    val canShow = if (check != null) AppScreens.awaitCheck(check) == false else false
    // Missing deps or check, or any result other than false, reports not delivered and shows
    // nothing.
    if (!canShow) {
        controller.sendDeliveryStatus(false, item.sequence)
        return
    }
    controller.deps?.showModal?.invoke(controller.buildModal(item, source))
    controller.sendDeliveryStatus(true, item.sequence)
}
