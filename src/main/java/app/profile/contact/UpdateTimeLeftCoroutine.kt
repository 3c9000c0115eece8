/*
 * Derives from stored timestamps whether the email resend window and the SMS confirmation wait are
 * still running, sets the two timer flags, then calls refreshTimers at once and again every second
 * until the coroutine is cancelled.
 */
package app.profile.contact

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

internal suspend fun ProfileContactViewModel.updateTimeLeft() {
    val nowInMillis = DateTime().millis
    val timeLeftFlow = service.dataStoreHelper.smsSentTimeLeft.first()
    val settings = service.dataStoreHelper.emailSentTimestamp.first()

    // 600_000 ms = 10 minutes
    val remainingEmailSendTime = settings + 600_000L - nowInMillis

    // Example: an email sent four minutes ago leaves 360000 ms, so the resend timer is enabled.
    resendTimerEnabled = remainingEmailSendTime > 0L

    // A missing SMS record counts as zero, making the remainder negative and the confirmation
    // timer inactive.
    val remainingSmsConfirm =
        (timeLeftFlow?.availableConfirmFromMillis ?: 0L) - nowInMillis

    confirmationTimerActive = remainingSmsConfirm > 0L

    refreshTimers()


    while (true) {
        delay(1000L)
        refreshTimers()
    }
}
