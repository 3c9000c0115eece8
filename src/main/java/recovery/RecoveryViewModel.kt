package recovery

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import app.navigation2.ChatScreen
import com.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import com.pelrenor.uikit.views.textfield.InputType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Holds the state of password recovery and keeps the SMS resend countdown of a pending phone
 * recovery up to date.
 */
class RecoveryViewModel : BaseViewModel() {

    private var phoneInfo: RecoveryByPhoneInfo? = null

    val phoneCodeItems = MutableStateFlow(emptyList<PhoneCodeItem>())
    val contentState = MutableStateFlow<RecoveryAction>(IdleContent)
    val enteredLogin = MutableStateFlow("")
    val loginInputType = MutableStateFlow(InputType.NONE)

    val viewState = MutableStateFlow(
        RecoveryViewState(
            phoneCodeItems = emptyList(),
            contentState = IdleContent,
            loading = false,
            enteredLogin = "",
            loginInputType = InputType.NONE
        )
    )

    init {
        loadPhoneCodes()
        resendTimer()
        collectRecoveryState()
    }

    private fun loadPhoneCodes() = viewModelScope.launch {
        phoneCodeItems.value = service.getPhoneCodes()
    }

    /**
     * Ticks once a second until viewModelScope is cancelled, so the countdown stays live while the
     * model exists.
     */
    private fun resendTimer() = viewModelScope.launch {
        while (true) {
            delay(1000)
            tickSmsTimer()
        }
    }

    // Restores a pending SMS recovery whose resend window is still open.
    private fun collectRecoveryState() = viewModelScope.launch {
        // Reads only the first stored value; null means no recovery is pending.
        service.tokenStore.first()?.let {
            val now = DateTime().millis
            // A window ending exactly now is not restored.
            if (it.timestampSmsEnd - now > 0) {
                phoneInfo = it
                // The 0 retry time is a placeholder that the tick below replaces at once.
                contentState.value = SmsSent(it.phoneValue, true, 0L)
            }
        }
        // Refreshes now instead of waiting up to a second for the timer loop.
        tickSmsTimer()
    }

    suspend fun tickSmsTimer() {
        val now = DateTime().millis
        phoneInfo?.let {
            // Not clamped, so it goes negative once the window has passed, e.g. an end 30000 ms
            // ahead gives 30000, and 2000 ms late gives -2000.
            val timeLeft = it.timestampSmsEnd - now
            val cs = contentState.first()
            // Other content states are left as they are.
            if (cs is SmsSent) {
                contentState.value = cs.copy(timeToRetryMs = timeLeft)
            }
        }
    }

    fun restoreByPhone(phone: String) {
        viewModelScope.launch {
            service.restoreByPhone(phone)
        }
    }

    fun restoreByEmail(email: String) {
        viewModelScope.launch {
            service.restoreByEmail(email)
        }
    }

    fun enterCode(code: String) {
        viewModelScope.launch {
            service.enterCode(code)
        }
    }

    fun navigate(navAction: RecoveryNavAction) {
        when (navAction) {
            RecoveryNavAction.BACK -> postResult()
            RecoveryNavAction.CHAT -> navigate(ChatScreen.route)
        }
    }
}
