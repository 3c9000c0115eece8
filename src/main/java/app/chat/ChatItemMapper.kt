package app.chat

import chat.rox.android.sdk.Message
import org.joda.time.DateTime

fun toChatItem(message: Message): ChatMessageItem {

    val messageDate = DateTime(message.time)

    // List item type by the SDK message type ordinal
    val itemType = when (message.type.ordinal) {
        2 -> 3
        3 -> 2
        5 -> 4
        6 -> 5
        7 -> 1
        10 -> 0
        else -> 7
    }

    return ChatMessageItem(itemType, messageDate, message)
}
