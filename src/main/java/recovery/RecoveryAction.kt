package recovery

/** What the recovery screen shows: the login form, a sent e-mail, a sent SMS code or the phone to edit. */
sealed class RecoveryAction

/** The login form, before anything was sent. */
object IdleContent : RecoveryAction()

/** The login form when a state is missing. */
object RecoveryByPhone : RecoveryAction()

/** The recovery screen's ways out: back, or to the support chat. */
enum class RecoveryNavAction {
    BACK,
    CHAT,
}
