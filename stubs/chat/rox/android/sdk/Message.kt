package chat.rox.android.sdk

/**
 * Stand-in for the chat SDK's message (the SDK is not served; stubs/ holds the members the app
 * calls). One snapshot of a chat message as the chat service (chat.rox.server.RoxChatServer) sent
 * it; a change to a message comes as a new snapshot with the same clientSideId.
 */
data class Message(
    val clientSideId: Id,
    /** The service's id of this message in the chat; a keyboard answer names it. */
    val currentChatId: String,
    val type: Type,
    val text: String,
    val senderName: String,
    val senderAvatarUrl: String?,
    /** Milliseconds since the epoch. */
    val time: Long,
    val sendStatus: SendStatus,
    val isReadByOperator: Boolean,
    val attachment: Attachment? = null,
    val keyboard: Keyboard? = null,
) {
    data class Id(val value: String)

    /** The app maps these by ordinal (ChatItemMapper). */
    enum class Type {
        ACTION_REQUEST, CONTACT_REQUEST, FILE_FROM_OPERATOR, FILE_FROM_VISITOR, INFO, KEYBOARD,
        KEYBOARD_RESPONSE, OPERATOR, OPERATOR_BUSY, STICKER_VISITOR, VISITOR
    }

    enum class SendStatus { SENDING, SENT }

    class Attachment(val fileInfo: FileInfo)

    /** url serves the stored file; imageInfo is there for images only. */
    class FileInfo(
        val fileName: String,
        val size: Long,
        val url: String,
        val contentType: String,
        val imageInfo: ImageInfo?,
    )

    class ImageInfo(val thumbUrl: String)

    /** A bot keyboard: rows of buttons, PENDING until the visitor picks one. */
    class Keyboard(
        val buttons: List<List<KeyboardButton>>,
        private val state: State,
        val keyboardResponse: KeyboardResponse?,
    ) {
        fun getState() = state

        enum class State { PENDING, COMPLETED }
    }

    class KeyboardButton(private val id: String, val text: String) {
        fun getId() = id
    }

    class KeyboardResponse(val buttonId: String)
}
