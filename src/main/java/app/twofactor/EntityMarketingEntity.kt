package app.twofactor

/** The resend countdown of the 2FA code: milliseconds left, and whether a code was sent. */
data class EntityMarketingEntity(val timeLeftMs: Long = 0L, val canResend: Boolean = false)
