package app.game.launch

import rpc.RpcException
import rpc.MainDispatcher
import app.event.NotificationRequest
import app.notification.proto.NotificationStatus
import com.google.protobuf.Timestamp
import com.pelrenor.data.network.retrofit.dto.response.Profile
import java.util.Objects
import org.joda.time.DateTime
import ui.utils.toUnixSeconds
import logging.Logger2

/**
 * Reports to the notification service that a message of the given status reached this player.
 */
internal class SaveProfileCoroutine(
    private val owner: MarketingActionsController,
    private val requesterId: Long,
    private val messageType: NotificationStatus
) {

    suspend fun saveProfile() {
        try {
            // If the data source, helper, handler or stored profile is missing, playerId is sent
            // as 0.
            val requestBuilder = NotificationRequest.getDefaultInstance().toBuilder().apply {
                playerId = (owner.dataSource?.dataStoreHelper?.handler?.let {
                    awaitValue(
                        it
                    ) as Profile?
                })?.playerId
                        ?: 0L
                ownerId = requesterId
                status = messageType
                timestamp = Timestamp.newBuilder().apply {
                    seconds = DateTime().toUnixSeconds()
                }.build()
            }
            val request = requestBuilder.build()
            val response =
                owner.dataSource?.mtNotification?.stub?.value?.notifyDelivered(request, MainDispatcher())
            Objects.toString(response)
            Logger2.log()
        } catch (error: RpcException) {
            error.printStackTrace()
        }
    }
}
