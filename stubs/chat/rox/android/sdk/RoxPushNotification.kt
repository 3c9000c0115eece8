package chat.rox.android.sdk

/**
 * Stand-in for the chat SDK's push notification (the SDK is not served; stubs/ holds the members
 * the app calls). The chat service's push carries it as JSON under the data key DATA_KEY:
 * {"event":"add","type":"OPERATOR_MESSAGE","params":["<operator>","<text>"]}; Rox reads it back.
 */
class RoxPushNotification(
    val type: NotificationType?,
    val event: String?,
    val params: List<String>?,
) {
    enum class NotificationType { OPERATOR_ACCEPTED, OPERATOR_FILE, OPERATOR_MESSAGE }

    companion object {
        const val DATA_KEY = "rox"
    }
}
