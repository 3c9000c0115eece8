package chat.rox.android.sdk

/**
 * Stand-in for the chat SDK's message listener (the SDK is not served; stubs/ holds the members
 * the app calls): hears the messages of the chat after a MessageTracker's first answer.
 */
interface MessageListener {
    /** before is the message the new one is placed at; null, the stand-in's only value, appends it. */
    fun messageAdded(before: Message?, message: Message)
    fun messageRemoved(message: Message)
    fun messageChanged(from: Message, to: Message)
}
