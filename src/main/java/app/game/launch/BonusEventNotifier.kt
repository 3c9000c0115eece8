/*
 * Turns websocket bonus events into UI payloads. Each handler formats amounts and localized
 * strings, builds a modal or snack bar model, and hands it to one of the callbacks the host
 * assigns. Modals go to onBonusModal and snack bars to onSnackBar. Button presses that navigate go
 * through onAction, so the notifier itself never shows anything or navigates. Callbacks are read
 * when each event arrives, and any callback left null simply drops that output.
 */
package app.game.launch

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.core.text.HtmlCompat
import app.common.AnalyticsEvents
import app.navigation2.BonusesRoute
import app.navigation2.CasinoRoute
import com.pelrenor.R
import app.text.buildText
import app.ui.list.AppScreens
import com.pelrenor.data.network.websocket.dto.BonusAddedEvent
import com.pelrenor.data.network.websocket.dto.BonusPlayed
import com.pelrenor.data.network.websocket.dto.BonusType
import com.pelrenor.data.network.websocket.dto.FreebetDepositEvent
import com.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import com.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import com.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.modal.types.TextImageModalData
import com.pelrenor.uikit.views.snackbar.SnackBarAccruingData
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import com.pelrenor.uikit.views.snackbar.SnackBarType
import ui.utils.formatIsoDateTime

class BonusEventNotifier(
    private val context: Context
) {
    /**
     * Receives either a TextImageModalData or an InfoModalData, hence the Any type, so the
     * receiver has to tell them apart by type.
     */
    var onBonusModal: ((Any) -> Unit)? = null
    var onSnackBar: ((SnackBarMessage) -> Unit)? = null
    /**
     * Receives a route built by BonusesRoute or CasinoRoute, or the action carried by a QB popup
     * event, which is why it accepts Any?.
     */
    var onAction: ((Any?) -> Unit)? = null

    fun onBonusAdded(event: BonusAddedEvent) {
        val sum = AppScreens.formatAmount(amountPelreNor = event.bonusSum)
        val dateTo = formatIsoDateTime(event.dateTo)

        // Branches are checked in order, so a frozen bonus with a positive sum gets the variant
        // that also shows the minimum deposit. For example, a FROZEN bonus with bonusSum 0 falls
        // through to bonus_added_describe_2, the same text as unknown types.
        val bodyRes = when {
            event.bonusType == BonusType.FROZEN.type && event.bonusSum > 0 ->
                R.string.bonus_added_describe_2_frozen_uncalculate_fixed

            event.bonusType == BonusType.FROZEN.type ->
                R.string.bonus_added_describe_2

            event.bonusType == BonusType.NORMAL_FREEBET.type ||
                    event.bonusType == BonusType.DIFFERENT_FREEBET.type ->
                R.string.bonus_added_describe_freebet

            else ->
                R.string.bonus_added_describe_2
        }

        // The argument list must match the placeholders of the chosen resource. Only the frozen
        // fixed text takes three arguments (sum, formatted minDep and dateTo); the others take sum
        // and dateTo.
        val bodyArgs = when (bodyRes) {
            R.string.bonus_added_describe_freebet -> arrayOf<Any>(sum, dateTo)
            R.string.bonus_added_describe_2_frozen_uncalculate_fixed ->
                arrayOf<Any>(sum, AppScreens.formatAmount(amountPelreNor = event.minDep), dateTo)
            else -> arrayOf<Any>(sum, dateTo)
        }

        // Types other than these four give a null analytics label, and that null is still passed
        // to every logBonusPopUp call below.
        val analyticType = when (event.bonusType) {
            BonusType.FROZEN.type -> "frozen"
            BonusType.NORMAL_FREEBET.type -> "normalFreebet"
            BonusType.DIFFERENT_FREEBET.type -> "differentFreebet"
            BonusType.DEPOSIT_TYPE.type -> "depositType"
            else -> null
        }

        val data = TextImageModalData(
            title = context.getString(R.string.bonus_added_title_2),
            imageRes = R.drawable.swiper_bonus,
            description = context.getString(bodyRes, *bodyArgs),
            leftButtonText = context.getString(R.string.show_active_bonuses),
            rightButtonText = context.getString(R.string.bonus_added_close),
            leftButtonAction = {
                AnalyticsEvents.logBonusPopUp("click", analyticType)
                onAction?.invoke(BonusesRoute.buildRoute("empty", "empty"))
            },
            rightButtonAction = {
                AnalyticsEvents.logBonusPopUp("click", analyticType)
            },
            crossAction = {
                AnalyticsEvents.logBonusPopUp("activation", analyticType)
            }
        )
        // The view event is logged even when onBonusModal is null and no modal is shown.
        AnalyticsEvents.logBonusPopUp("view", analyticType)
        onBonusModal?.let { callback ->
            callback(data)
        }
    }

    fun onBonusPlayed(event: BonusPlayed) {
        // The amount goes through the same AppScreens.formatAmount as the other handlers before
        // being inserted after the bonus name in the description.
        val eventAmount = AppScreens.formatAmount(amountPelreNor = event.amount)
        val data = InfoModalData(
            context.getString(R.string.title_bonus_winning),
            {},
            context.getString(R.string.describe_bonus_winning, event.bonusName, eventAmount),
            context.getString(R.string.show_history),
            {},
            R.drawable.swiper_bonus
        )
        onBonusModal?.let { callback ->
            callback(data)
        }
    }

    fun onFreebetDeposit(event: FreebetDepositEvent) {
        // HTML content is parsed in legacy mode and then flattened to plain text by toString, so
        // markup is dropped from the description.
        val content = event.content?.let { content -> HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        // A null title, content or button title becomes an empty string rather than skipping the
        // modal. The button routes to the casino through onAction.
        val data = InfoModalData(
            event.title ?: "",
            {},
            content?.toString() ?: "",
            event.buttonTitle ?: "",
            { onAction?.invoke(CasinoRoute.buildRoute("NAVIGATION_WITHOUT_PARAMETERS")) },
            R.drawable.content_item_banner_6
        )
        onBonusModal?.let { callback ->
            callback(data)
        }
    }

    fun onGiftBoxAdded(event: GiftBoxAddedEvent) {
        val title = context.getString(R.string.gift_added, event.count)
        val action = context.getString(R.string.action)
        val attempt = context.getString(R.string.attempt_to_win)
        // The count goes into the title resource, and buildText joins the title, action and
        // attempt texts into one snack bar description.
        val text = buildText(title, action, attempt)

        val data = SnackBarMessage(
            type = SnackBarType.Accruing(
                data = SnackBarAccruingData.GIFT_BOX,
                title = context.getString(R.string.game_pub_go)
            ),
            description = text,
            duration = SnackbarDuration.Long
        )
        onSnackBar?.let { callback ->
            callback(data)
        }
    }

    fun onPinCoinsAdded(event: PinCoinsAddedEvent) {
        val change = event.pinCoinsBalanceChange
        // No snack bar appears for a missing, zero or negative balance change. For example, a
        // change of 5 shows a message, while 0 or null returns here.
        if (change == null || change <= 0) return

        val title = context.getString(R.string.pincoins_added, change)
        val action = context.getString(R.string.pincoins_added_action)
        val attempt = context.getString(R.string.pincoins_added_attempt)
        val text = buildText(title, action, attempt)

        val data = SnackBarMessage(
            type = SnackBarType.Accruing(
                data = SnackBarAccruingData.PINCOINS,
                title = context.getString(R.string.pincoins_added_go)
            ),
            description = text,
            duration = SnackbarDuration.Long
        )
        onSnackBar?.let { callback ->
            callback(data)
        }
    }

    fun onQbBonusAdded(action: QbBonusAddedPopupEvent) {
        val title = action.title
        // Both break-tag spellings become newlines, so A<br>B</br>C turns into three lines. Other
        // tags stay in the text as they are.
        val content = action.content.replace("</br>", "\n").replace("<br>", "\n")
        val buttonTitle = action.buttonTitle
        // The event's own action is captured and forwarded unchanged to onAction when the button
        // is pressed.
        val defAction = action.action

        val data = InfoModalData(
            title,
            {},
            content,
            buttonTitle,
            { onAction?.invoke(defAction) },
            R.drawable.swiper_bonus
        )
        onBonusModal?.let { callback ->
            callback(data)
        }
    }
}
