/*
 * Turns server-driven marketing content into app behaviour. sendMarketingEvent opens a page stream
 * through the session manager and hands each record on. buildModal maps a record's template to a
 * modal data type. handleAction routes a notification action to a navigation callback. The
 * delivery-status and modal-result methods save statuses on background coroutines. The nullable
 * context, dataSource and coroutineScope fields are set from outside after construction, and each
 * method that needs one does nothing, or falls back, while it is still null.
 */
package app.game.launch

import android.content.Context
import app.auth.UserSessionManager
import app.event.PageRequest
import app.event.Record
import app.logging.LogHolder as Logger2
import app.notification.proto.DeliveryStatus
import app.notification.proto.DeviceType
import app.notification.proto.PopupActionType
import app.notification.proto.NotificationAction
import app.notification.proto.NotificationPage
import com.google.gson.Gson
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.image.loadImageBitmap
import com.pelrenor.uikit.views.modal.mttypes.TextInnerImageModalData
import com.pelrenor.uikit.views.modal.mttypes.TextOuterImageModalData
import com.pelrenor.uikit.views.modal.types.TextModalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import org.joda.time.DateTime
import ui.utils.toUnixSeconds

/**
 * Действия маркетинга: запрос событий, модалки, навигация, отправка статуса.
 */
class MarketingActionsController(
    private val marketingActionsNavigation: MarketingActionsNavigation
) {
    /**
     * Needed by buildModal for image loading and string lookup; while it is null the modal gets no
     * image and null labels.
     */
    var context: Context? = null
    var navigator: Job? = null
    var dataSource: UserSessionManager? = null
    /**
     * Scope for the background status saves; while it is null, sendDeliveryStatus and
     * trackModalResult launch nothing.
     */
    var coroutineScope: CoroutineScope? = null
    /**
     * Both lateinit properties must be assigned before they are first read, otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var modalParams: ModalParams
    lateinit var state: MutableStateFlow<NotificationPage>

    init {
        // Значение создаётся, но не сохраняется
        MutableStateFlow(Pair("", null))
    }

    /**
     * Requests one notification page and streams its records, retrying until the stream finishes
     * or an IllegalArgumentException ends it.
     */
    suspend fun sendMarketingEvent(
        type: NotificationPage
    ) {
        Logger2.log(type)

        // Profile and locale are read once, before the retry loop, so every retry sends the same
        // user, currency and language.
        val profile: Profile? = dataSource?.dataStoreHelper?.profile?.let {
            it.first()
        }
        // The locale is stored as a JSON string and rebuilt with Gson; a missing store, value or
        // language leaves "en" as the language.
        val locale = dataSource?.dataStoreHelper?.appLocale?.let {
            it.first()?.let { json -> Gson().fromJson(json, Locale::class.java) }
        }
        val language = locale?.language ?: "en"

        while (true) {
            try {
                // A missing profile gives userID 0 and an empty currency code; a null dataSource
                // skips the stream and the loop ends on its first pass.
                val request = PageRequest.newBuilder()
                    .setDevice(DeviceType.DEVICE_ANDROID)
                    .setPageID(type)
                    .setUserID(profile?.playerId.let { it as? Long } ?: 0L)
                    .setCurrencyCode(profile?.currency.let { it as? String } ?: "")
                    .setLanguage(language)
                    .build()

                Logger2.log(request)
                // Collection suspends until the stream completes, passing each record to
                // requestCheck with the page type; normal completion then leaves the loop.
                dataSource?.getStream(request)?.let { flow ->
                    flow.collect { requestCheck(this, type, it) }
                }
                break
            } catch (validationError: IllegalArgumentException) {
                // An IllegalArgumentException is logged and ends the loop with no further attempt.
                Logger2.log(validationError.message.orEmpty())
                break
            } catch (error: Exception) {
                Logger2.log(error.toString())
                // Any other exception waits two seconds, then the request is rebuilt and the
                // stream reopened, as many times as needed.
                delay(2000L)
            }
        }
    }

    /**
     * Maps the flag to a SHOWED or NOT_SHOWED status and saves it with the notification id on the
     * IO dispatcher; the call returns without waiting.
     */
    fun sendDeliveryStatus(showed: Boolean, notificationId: Long) {
        val status =
            if (showed) DeliveryStatus.DELIVERY_STATUS_SHOWED else DeliveryStatus.DELIVERY_STATUS_NOT_SHOWED

        coroutineScope?.let { scope ->
            scope.launch(
                Dispatchers.IO,
                block = { SaveProfileCoroutine(this@MarketingActionsController, notificationId, status).saveProfile() }
            )
        }
    }

    /**
     * Routes by the enum's ordinal, not its name, so reordering NotificationAction constants
     * changes which screen opens; unmatched ordinals and null callbacks do nothing.
     */
    fun handleAction(action: NotificationAction, id: Long) {
        // Раздел, который передаётся в промо-действия
        val featureKey = when (action.ordinal) {
            // For example, ordinal 12 gives "casino" and opens tournaments with it, while ordinal
            // 11 falls to "all".
            9, 12 -> "casino"
            10, 13 -> "sport"
            else -> "all"
        }

        val navigation = marketingActionsNavigation
        when (action.ordinal) {
            25 -> navigation.openSportPrematchAction?.invoke()
            26 -> navigation.openLiveCasinoAction?.invoke()
            // Only these two ordinals also pass the notification id; both get "all" as the
            // section, since neither is listed above.
            33, 34 -> navigation.openPromoIdAction?.invoke(id, false, featureKey)
            2 -> navigation.openMainAction?.invoke()
            3 -> navigation.openCasinoAction?.invoke()
            4 -> navigation.openSportAction?.invoke()
            5 -> navigation.openVSportAction?.invoke()
            6 -> navigation.openLiveSportAction?.invoke()
            7 -> navigation.openTvGamesAction?.invoke()
            8, 9, 10 -> navigation.openPromoAction?.invoke(featureKey)
            11, 12, 13 -> navigation.openTournamentsAction?.invoke(featureKey)
            14 -> navigation.openProfileAction?.invoke()
            15 -> navigation.openPersonalInfoAction?.invoke()
            16 -> navigation.openBetHistoryAction?.invoke()
            17 -> navigation.openBalanceAction?.invoke()
            18 -> navigation.openProfileGiftBoxesAction?.invoke()
            19 -> navigation.openBonusesAction?.invoke()
            20 -> navigation.openSecurityAction?.invoke()
            21 -> navigation.openPinCoinsAction?.invoke()
            22 -> navigation.openCashBoxAction?.invoke()
            else -> Unit
        }
    }

    /**
     * Saves which popup button was used for this notification and page on the IO dispatcher,
     * without waiting, and only when coroutineScope is set.
     */
    fun trackModalResult(
        id: Long,
        type: NotificationPage,
        result: PopupActionType
    ) {
        coroutineScope?.let { scope ->
            scope.launch(
                Dispatchers.IO,
                block = { SaveSettingsCoroutine(this@MarketingActionsController, id, type, result).saveSettings() }
            )
        }
    }

    // --- ЛОГИКА МОДАЛОК ---

    suspend fun buildModal(data: Record, pageType: NotificationPage): Any {
        // Empty subtitle and button strings become null, so the modal gets no value for them;
        // header, title and description are taken as they are.
        val detail = data.content

        val header: String? = detail.header
        val title: String? = detail.title
        val subtitle = detail.sumVariable.ifEmpty { null }
        val description: String? = detail.description
        val primaryButtonText = detail.primaryButton.text.ifEmpty { null }
        val secondaryButtonText = detail.secondaryButton.text.ifEmpty { null }

        // Yields an absolute Unix-seconds deadline, not a length: with no end date and timer 5 it
        // is now plus 300 seconds; a set end date wins, and both zero mean no countdown.
        val displayDuration: Long? = when {
            detail.endDate.seconds == 0L && detail.timer == 0 -> null
            detail.endDate.seconds != 0L -> detail.endDate.seconds
            else -> DateTime().toUnixSeconds() + detail.timer * 60L
        }

        val image = context?.let { loadImageBitmap(it, detail.img) }

        // The handlers differ only in the first argument, 0 for close, 1 for the primary and 2 for
        // the secondary button, and share the record and page type.
        val onClose = PopupButtonHandler(0, this, data, pageType)
        val onPrimaryClick = PopupButtonHandler(1, this, data, pageType)
        val onSecondaryClick = PopupButtonHandler(2, this, data, pageType)

        // These labels come from fixed resource ids and are null while context is unset.
        val firstLabel = context?.getString(2131886327)
        val secondLabel = context?.getString(2131886328)
        val thirdLabel = context?.getString(2131886329)
        val fourthLabel = context?.getString(2131886330)

        // The template id picks the layout, and each branch asserts with !! the texts it needs, so
        // a null title or description for outerImage, or a null header or description elsewhere,
        // throws NullPointerException; "noImage" reuses the inner-image type with no picture, and
        // unknown ids fall back to the plain text modal.
        return when (data.templateID) {
            "outerImage" -> TextOuterImageModalData(
                onClose,
                image,
                title!!,
                subtitle,
                description!!,
                displayDuration,
                firstLabel,
                secondLabel,
                thirdLabel,
                fourthLabel,
                primaryButtonText,
                secondaryButtonText,
                onPrimaryClick,
                onSecondaryClick,
                true
            )

            "innerImage" -> TextInnerImageModalData(
                header!!,
                onClose,
                image,
                title,
                subtitle,
                description!!,
                displayDuration,
                firstLabel,
                secondLabel,
                thirdLabel,
                fourthLabel,
                primaryButtonText,
                secondaryButtonText,
                onPrimaryClick,
                onSecondaryClick,
                true
            )

            "noImage" -> TextInnerImageModalData(
                header!!,
                onClose,
                null,
                title,
                subtitle,
                description!!,
                displayDuration,
                firstLabel,
                secondLabel,
                thirdLabel,
                fourthLabel,
                primaryButtonText,
                secondaryButtonText,
                onPrimaryClick,
                onSecondaryClick,
                true
            )

            else -> TextModalData(
                header!!,
                description!!,
                primaryButtonText,
                secondaryButtonText,
                onPrimaryClick,
                onSecondaryClick
            )
        }
    }

}
