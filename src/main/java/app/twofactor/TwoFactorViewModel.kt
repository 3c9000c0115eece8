/*
 * Holds the 2FA screen state. Two coroutines started at creation keep it current: one republishes
 * resend info every second, and one merges the profile, resend info and loading flags into
 * viewState. The public methods launch the enable, disable and confirm flows.
 */
package app.twofactor

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

/**
 * TwoFactorViewModel - handles 2FA logic for the TwoFactorScreen
 */
class TwoFactorViewModel : BaseViewModel() {
    /**
     * Set by the countdown's start, the disable flow (true) and the confirm flow (false);
     * emitResendInfo reads it.
     */
    var canResend: Boolean = false

    // Main view state
    val viewState: MutableStateFlow<TwoFactorViewState> =
        MutableStateFlow(TwoFactorViewState(null, EntityMarketingEntity(), false))

    // Resend info state
    val resendState: MutableStateFlow<EntityMarketingEntity> =
        MutableStateFlow(EntityMarketingEntity())

    /**
     * Both loops run until viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch { resendCountdown(this@TwoFactorViewModel) }
        viewModelScope.launch { profileCollector(this@TwoFactorViewModel) }
    }

    // Emit resend info
    suspend fun emitResendInfo() {
        val now = DateTime().getMillis()
        // With resending off the remaining time is 0; with it on and a stored time 45000 ms ahead,
        // diff is 45000.
        val diff = if (!canResend) {
            0L
        } else {
            (getService().dataStoreHelper.smsLifeTimestamp.first()?.toLongOrNull() ?: 0L) - now
        }
        Timber.d(diff.toString())
        resendState.value = EntityMarketingEntity(diff, canResend)
    }

    // Disable 2FA
    fun disable2fa() {
        viewModelScope.launch { disable2Fa(this@TwoFactorViewModel) }
    }

    fun enable2fa() {
        viewModelScope.launch { enable2Fa(this@TwoFactorViewModel) }
    }

    // Submit SMS code for 2FA
    fun submitSmsCode(code: String) {
        // Unlike the other flows, confirmation runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) { confirmSms2Fa(code, this@TwoFactorViewModel) }
    }
}
