package app.game.launch

import android.content.Context
import app.auth.UserSessionManager
import app.event.PageRequest
import app.event.Record
import app.logging.Logger2
import app.notification.proto.DeliveryStatus
import app.notification.proto.DeviceType
import app.notification.proto.ModalResult
import app.notification.proto.NotificationAction
import app.notification.proto.NotificationPage
import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.image.loadImageBitmap
import com.pelrenor.uikit.views.modal.mttypes.TextInnerImageModalData
import com.pelrenor.uikit.views.modal.mttypes.TextOuterImageModalData
import com.pelrenor.uikit.views.modal.types.TextModalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import org.joda.time.DateTime
import q9.m0_2
import ui.utils.toUnixSeconds

/**
 * Действия маркетинга: запрос событий, модалки, навигация, отправка статуса.
 */
class MarketingActionsController(
    private val marketingActionsNavigation: MarketingActionsNavigation
) {
    var context: Context? = null
    lateinit var navigator: m0_2
    var dataSource: UserSessionManager? = null
    var coroutineScope: CoroutineScope? = null
    lateinit var modalParams: ModalParams
    lateinit var state: MutableStateFlow<Pair<String, Long?>>

    init {
        // Значение создаётся, но не сохраняется
        MutableStateFlow(Pair("", null))
    }

    suspend fun sendMarketingEvent(
        type: NotificationPage
    ) {
        Logger2.log(type)

        // Profile and locale are read once, before the loop, so every retry reuses them.
        val profile: Profile? = dataSource?.dataStoreHelper?.indexedSwitch?.let {
            AppScreens.awaitValue(it)
        } as Profile?
        val locale = dataSource?.dataStoreHelper?.asyncCheck?.let {
            AppScreens.awaitValue(it)
        } as Locale?
        val language = locale?.language ?: "en"

        // Any exception other than IllegalArgumentException waits 2000 ms and rebuilds the
        // request; attempts are unlimited.
        while (true) {
            try {
                // A player id that is null or not a Long is sent as 0.
                val request = PageRequest.newBuilder()
                    .setDeviceType(DeviceType.DEVICE_ANDROID)
                    .setPageType(type)
                    .setPageId(profile?.playerId.let { it as? Long } ?: 0L)
                    .setSourceName(profile?.currency.let { it as? String } ?: "")
                    .setKeyword(language)
                    .build()

                Logger2.log(request)
                // When dataSource or its stream is null, nothing is sent and the loop still ends.
                dataSource?.getStream(request)?.let { flow ->
                    AppScreens.collectWith(flow, RequestCheckContinuation(this, type, null))
                }
                break
            } catch (validationError: IllegalArgumentException) {
                Logger2.log(validationError.message.orEmpty())
                break
            } catch (error: Exception) {
                Logger2.log(error.toString())
                delay(2000L)
            }
        }
    }

    /**
     * Sends on Dispatchers.IO; when coroutineScope is null, the status is dropped.
     */
    fun sendDeliveryStatus(showed: Boolean, notificationId: Long) {
        val status =
            if (showed) DeliveryStatus.DELIVERY_STATUS_SHOWED else DeliveryStatus.DELIVERY_STATUS_NOT_SHOWED

        coroutineScope?.let { scope ->
            AppScreens.launchCoroutine(
                scope,
                Dispatchers.IO,
                block = ActionWrapper(this, notificationId, status, null)
            )
        }
    }

    /**
     * Branches on action.ordinal, so reordering or inserting NotificationAction constants changes
     * which callback runs.
     */
    fun handleAction(action: NotificationAction, id: Long) {
        // Раздел, который передаётся в промо-действия
        val featureKey = when (action.ordinal) {
            9, 12 -> "casino"
            10, 13 -> "sport"
            else -> "all"
        }

        val navigation = marketingActionsNavigation
        // Ordinals not listed here, such as 0, 1, 23, 24 and 27 to 32, do nothing, and a null
        // callback is skipped.
        when (action.ordinal) {
            25 -> navigation.onAction25?.invoke()
            26 -> navigation.onAction26?.invoke()
            // Ordinals 33 and 34 are outside the featureKey cases, so this always passes false and
            // "all".
            33, 34 -> navigation.openPromoIdAction?.invoke(id, false, featureKey)
            2 -> navigation.onAction2?.invoke()
            3 -> navigation.onAction3?.invoke()
            4 -> navigation.onAction4?.invoke()
            5 -> navigation.onAction5?.invoke()
            6 -> navigation.onAction6?.invoke()
            7 -> navigation.onAction7?.invoke()
            // Ordinal 8 passes "all", 9 passes "casino" and 10 passes "sport"; 11 to 13 map the
            // same way.
            8, 9, 10 -> navigation.onActions8To10?.invoke(featureKey)
            11, 12, 13 -> navigation.onActions11To13?.invoke(featureKey)
            14 -> navigation.onAction14?.invoke()
            15 -> navigation.onAction15?.invoke()
            16 -> navigation.onAction16?.invoke()
            17 -> navigation.onAction17?.invoke()
            18 -> navigation.onAction18?.invoke()
            19 -> navigation.onAction19?.invoke()
            20 -> navigation.onAction20?.invoke()
            21 -> navigation.onAction21?.invoke()
            22 -> navigation.onAction22?.invoke()
            else -> Unit
        }
    }

    /**
     * Runs on Dispatchers.IO; when coroutineScope is null, the result is not tracked.
     */
    fun trackModalResult(
        id: Long,
        type: NotificationPage,
        result: ModalResult
    ) {
        coroutineScope?.let { scope ->
            AppScreens.launchCoroutine(
                scope,
                Dispatchers.IO,
                block = TrackModalResult(this, id, type, result, null)
            )
        }
    }

    // --- ЛОГИКА МОДАЛОК ---

    suspend fun buildModal(data: Record, pageType: NotificationPage): Any {
        val detail = data.detail

        val header: String? = detail.header
        val title: String? = detail.title
        // Empty subtitle and button texts become null; header, title and description are passed
        // through unchanged.
        val subtitle = detail.subtitle.ifEmpty { null }
        val description: String? = detail.description
        val primaryButtonText = detail.primaryButton.text.ifEmpty { null }
        val secondaryButtonText = detail.secondaryButton.text.ifEmpty { null }

        // The timestamp wins over minutes. The result is Unix seconds; for example, timestamp 0
        // and minutes 5 gives now plus 300.
        val displayDuration: Long? = when {
            detail.timestamp.seconds == 0L && detail.minutes == 0 -> null
            detail.timestamp.seconds != 0L -> detail.timestamp.seconds
            else -> DateTime().toUnixSeconds() + detail.minutes * 60L
        }

        // With no context there is no image, and all four labels below are null too.
        val image = context?.let { loadImageBitmap(it, detail.img) }

        // Codes 0, 1 and 2 tell the close, primary and secondary handlers apart.
        val onClose = ModalButtonAction(this, data, pageType, 0)
        val onPrimaryClick = ModalButtonAction(this, data, pageType, 1)
        val onSecondaryClick = ModalButtonAction(this, data, pageType, 2)

        val firstLabel = context?.getString(2131886327)
        val secondLabel = context?.getString(2131886328)
        val thirdLabel = context?.getString(2131886329)
        val fourthLabel = context?.getString(2131886330)

        // For "outerImage", title and description must be non-null; the other layouts need header
        // and description, or this throws NullPointerException.
        return when (data.label) {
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
