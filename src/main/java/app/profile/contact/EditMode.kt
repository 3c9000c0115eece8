package app.profile.contact

/**
 * A contact field's mode: VIEW shows the stored value, EDIT takes a new one, CONFIRM waits for the
 * code or link, RESEND offers to send it again once the countdown has run out.
 */
enum class EditMode {
    VIEW,
    EDIT,
    CONFIRM,
    RESEND,
}
