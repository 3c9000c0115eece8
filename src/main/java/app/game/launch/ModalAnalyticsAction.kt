/*
 * Modal actions that are themselves callable: invoking an entry runs its tracking lambda, which
 * sends an analytics event only for CLOSE_BUTTON and SWIPE_RIGHT and does nothing for the rest.
 */
package app.game.launch

import app.common.AnalyticsEvents
import app.common.SwipeDirection

/**
 * Действие модалки; для части действий шлём аналитическое событие [AnalyticsEvents].
 */
enum class ModalAnalyticsAction(
    private val track: () -> Unit,
) : () -> Unit {
    CLOSE_BUTTON({ AnalyticsEvents.logSwitchBalancePopup("close_button") }),
    SWIPE_RIGHT({ AnalyticsEvents.logIdentification(SwipeDirection.Right) }),
    ACTION_UPDATE({}),
    ACTION_SET_NEW_2FA({}),
    ACTION_SECURITY({}),
    ACTION_2FA({}),
    ACTION_PLAY_CARD({}),
    CARD_BUTTON({});


    override fun invoke() {
        track()
    }
}
