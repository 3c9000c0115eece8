package app.chat

/**
 * userId, token and languageForChat may be null; the other fields are always required.
 */
data class ChatData(
    val userId: Long?,
    val token: String?,
    val userName: String,
    val userLastName: String,
    val fcmToken: String,
    val languageForChat: String?,
)
