/*
 * Reports a delivery status for one notification content to the server over gRPC. It builds a
 * NotificationRequest from the stored player ID, the content ID, the status and the current time.
 * It then sends that request with notifyDelivered on the owner's notification stub.
 */
package app.game.launch

import io.grpc.StatusException
import io.grpc.Metadata
import app.event.NotificationRequest
import app.event.NotificationStub
import app.notification.proto.DeliveryStatus
import com.google.protobuf.Timestamp
import java.util.Objects
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import ui.utils.toUnixSeconds
import app.logging.LogHolder as Logger2

internal class SaveProfileCoroutine(
    private val owner: MarketingActionsController,
    private val requesterId: Long,
    private val messageType: DeliveryStatus
) {

    suspend fun saveProfile() {
        try {
            val requestBuilder = NotificationRequest.getDefaultInstance().toBuilder().apply {
                // first() suspends until the profile flow emits; a missing data source or profile
                // sends user ID 0.
                setUserID((owner.dataSource?.dataStoreHelper?.profile?.let {
                    it.first(
                    )
                })?.playerId
                        ?: 0L)
                setContentID(requesterId)
                setStatusID(messageType)
                setTimestamp(Timestamp.newBuilder().apply {
                    // Only whole seconds are set, so nanos stay 0.
                    seconds = DateTime().toUnixSeconds()
                }.build())
            }
            val request = requestBuilder.build()
            // A null data source or stub skips the call, leaving response null.
            val response =
                (owner.dataSource?.mtNotification?.lock?.value as NotificationStub?)?.notifyDelivered(request, Metadata())
            Objects.toString(response)
            Logger2.log()
        } catch (error: StatusException) {
            error.printStackTrace()
        }
    }
}
