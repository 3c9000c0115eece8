package chat.rox.android.sdk

import chat.rox.android.sdk.impl.MessageStreamImpl

/**
 * Stand-in for the chat SDK's message tracker (the SDK is not served; stubs/ holds the members the
 * app calls): hands over the chat's history once the session has it; its listener hears the rest.
 */
class MessageTracker internal constructor(
    private val stream: MessageStreamImpl,
    internal val listener: MessageListener,
) {
    fun getAllMessages(callback: GetMessagesCallback) = stream.whenLoaded(callback)

    fun interface GetMessagesCallback {
        fun receive(messages: List<Message>)
    }
}
