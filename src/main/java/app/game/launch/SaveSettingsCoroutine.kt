package app.game.launch

import rpc.RpcException
import rpc.MainDispatcher
import app.event.PopupActionRequest
import app.notification.proto.DeviceType
import app.notification.proto.NotificationPage
import app.notification.proto.Platform
import app.notification.proto.PopupActionType
import com.pelrenor.data.network.retrofit.dto.response.Profile
import java.util.Locale
import java.util.Objects
import logging.Logger2

/**
 * Sends the user's popup button choice, together with page, platform, device and language.
 */
internal class SaveSettingsCoroutine(
    private val owner: MarketingActionsController,
    private val recordId: Long,
    private val surfaceType: NotificationPage,
    private val buttonAction: PopupActionType
) {

    suspend fun saveSettings() {
        try {
            val requestBuilder = PopupActionRequest.getDefaultInstance().toBuilder().apply {
                contentID = recordId
                pageID = surfaceType
                // A missing profile or data source sends userID as 0 rather than skipping the
                // request.
                userID = (owner?.dataSource?.dataStoreHelper?.handler?.let {
                    awaitValue(
                        it
                    ) as Profile?
                })?.playerId
                        ?: 0L
                // Platform and device are fixed values and do not depend on the request.
                platform = Platform.PLATFORM_ALL
                device = DeviceType.DEVICE_ANDROID
                action = buttonAction
                // Uses the stored locale's language code and falls back to "en" when no locale is
                // available.
                popupLanguage =
                    (owner?.dataSource?.dataStoreHelper?.asyncCheck?.let {
                        awaitValue(
                            it
                        ) as Locale?
                    })?.language
                        ?: "en"
            }

            val request = requestBuilder.build()
            val response = owner?.dataSource?.mtNotification?.stub?.value?.requestPopupActions(
                request, MainDispatcher()
            )
            Objects.toString(response)
            Logger2.log()

        } catch (error: RpcException) {
            error.printStackTrace()
        }
    }
}
