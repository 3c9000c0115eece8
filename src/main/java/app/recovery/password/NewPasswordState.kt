package app.recovery.password

/** The new password screen's state. */
data class NewPasswordState(val loading: Boolean = false)

/** The new password screen's ways out, by ordinal: back, or to the support chat. */
enum class NewPasswordNavAction {
    BACK,
    CHAT,
}
