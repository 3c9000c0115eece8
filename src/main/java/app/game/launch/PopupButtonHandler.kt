/*
 * Handles a popup button press as a no-argument callback, where the strategy number picks which
 * result is reported to the controller and which button's action is run. Zero means close and only
 * tracks the result. One tracks button 1 and runs the primary button's action. Any other value,
 * negative ones included, tracks button 2 and runs the secondary button's action.
 */
package app.game.launch

import app.event.Record
import app.notification.proto.NotificationAction
import app.notification.proto.NotificationPage
import app.notification.proto.PopupActionType

internal class PopupButtonHandler(
    private val strategy: Int,
    private val bridge: MarketingActionsController,
    private val payload: Record,
    private val source: NotificationPage
) : () -> Unit {
    override fun invoke() {
        dispatchAction()
    }

    private fun dispatchAction() {
        when (strategy) {
            0 -> {
                bridge.trackModalResult(
                    payload.contentID,
                    source,
                    PopupActionType.POPUP_ACTION_CLOSED
                )
            }
            1 -> {
                bridge.trackModalResult(
                    payload.contentID,
                    source,
                    PopupActionType.POPUP_ACTION_CLICKED_BUTTON_1
                )
                // An action ID with no matching NotificationAction falls back to UNRECOGNIZED.
                val decodedAction = NotificationAction
                    .forNumber(payload.content.primaryButton.actionIDValue)
                    ?: NotificationAction.UNRECOGNIZED
                // The action string is parsed as a number, so "42" gives 42, while a non-numeric
                // one such as "abc" gives -1.
                val rawValue = payload.content.primaryButton.action.toLongOrNull() ?: -1L
                bridge.handleAction(decodedAction, rawValue)
            }
            else -> {
                bridge.trackModalResult(
                    payload.contentID,
                    source,
                    PopupActionType.POPUP_ACTION_CLICKED_BUTTON_2
                )
                // Same decoding as the primary branch, applied to the secondary button.
                val decodedAction = NotificationAction
                    .forNumber(payload.content.secondaryButton.actionIDValue)
                    ?: NotificationAction.UNRECOGNIZED
                val rawValue = payload.content.secondaryButton.action.toLongOrNull() ?: -1L
                bridge.handleAction(decodedAction, rawValue)
            }
        }
    }
}
