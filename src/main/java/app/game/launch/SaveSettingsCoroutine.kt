/*
 * Reports which popup button a user pressed to the server over gRPC. It fills a PopupActionRequest
 * with the content ID, page, action, the stored player ID and the stored locale's language.
 * Platform is fixed to all and device to Android. It then calls requestPopupActions on the owner's
 * notification stub.
 */
package app.game.launch

import io.grpc.StatusException
import io.grpc.Metadata
import app.event.NotificationStub
import app.event.PopupActionRequest
import app.notification.proto.DeviceType
import app.notification.proto.NotificationPage
import app.notification.proto.Platform
import app.notification.proto.PopupActionType
import com.google.gson.Gson
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.flow.first
import app.logging.LogHolder as Logger2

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
                setPageID(surfaceType)
                // Player ID falls back to 0 when the data source, profile or its first value is
                // missing.
                userID = (owner?.dataSource?.dataStoreHelper?.profile?.let {
                    it.first(
                    )
                })?.playerId
                        ?: 0L
                setPlatform(Platform.PLATFORM_ALL)
                setDevice(DeviceType.DEVICE_ANDROID)
                setAction(buttonAction)
                // appLocale's first value is parsed as JSON into a Locale with Gson; a null value
                // or a missing store gives "en".
                popupLanguage =
                    (owner?.dataSource?.dataStoreHelper?.appLocale?.let {
                        it.first(
                        )?.let { json -> Gson().fromJson(json, Locale::class.java) }
                    })?.language
                        ?: "en"
            }

            val request = requestBuilder.build()
            // A null data source or stub skips the call, leaving response null.
            val response = (owner?.dataSource?.mtNotification?.lock?.value as NotificationStub?)?.requestPopupActions(
                request, Metadata()
            )
            Objects.toString(response)
            Logger2.log()

        } catch (error: StatusException) {
            // StatusException is printed, not rethrown; other exceptions propagate.
            error.printStackTrace()
        }
    }
}
