package app.profile.contact

/**
 * The contacts screen's countdowns, in milliseconds left: the e-mail resend, and the phone's SMS
 * resend and code expiry, which count only while confirmationTimerActive.
 */
data class ButtonSpec(
    val confirmationTimerActive: Boolean = false,
    val emailMillis: Long = 0L,
    val resendMillis: Long = 0L,
    val confirmMillis: Long = 0L,
)
