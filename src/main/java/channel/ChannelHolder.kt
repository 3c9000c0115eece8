/*
 * Holds an API channel and lazily builds a NotificationStub on it.
 */
package channel

import H5.ApiChannel
import app.event.NotificationStub
import io.grpc.CallOptions

class ChannelHolder(val channel: ApiChannel) {
    val lock = lazy { NotificationStub(channel.channel, CallOptions.DEFAULT) }
}
