/*
 * Drives the resend countdown: it decides canResend once, then republishes the resend info every
 * second until cancelled.
 */
package app.twofactor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

suspend fun resendCountdown(viewModel: TwoFactorViewModel) {
    val now = DateTime().getMillis()
    // A missing or non-numeric timestamp gives 0, so diff is negative and resending stays off.
    val lastActive = viewModel.getService().dataStoreHelper.smsLifeTimestamp.first()?.toLongOrNull() ?: 0L
    val diff = lastActive.toLong() - now
    // A stored time 30000 ms ahead gives diff 30000, so resending is on.
    val canResend = diff > 0L
    viewModel.canResend = canResend
    viewModel.emitResendInfo()
    while (true) {
        delay(1000L)
        viewModel.emitResendInfo()
    }
}
