/*
 * Holds the password-recovery screen state in separate state flows. init loads phone codes, starts
 * a one-second ticker, resumes any stored SMS recovery and launches the state collector.
 * tickSmsTimer writes the remaining SMS time into contentState only while phoneInfo is set and the
 * content is SmsSent. Each restore action launches its own coroutine object in viewModelScope.
 */
package recovery

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import app.navigation2.ChatScreen
import com.google.gson.Gson
import com.pelrenor.data.local.preferences.values.RecoveryByPhoneInfo
import com.pelrenor.uikit.views.textfield.InputType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import uikit.model.PhoneCodeUIKit

class RecoveryViewModel : BaseViewModel() {

    /**
     * While null, tickSmsTimer leaves the content unchanged.
     */
    var phoneInfo: RecoveryByPhoneInfo? = null

    val phoneCodeItems = MutableStateFlow(emptyList<PhoneCodeUIKit>())
    val contentState = MutableStateFlow<RecoveryAction>(IdleContent)
    val enteredLogin = MutableStateFlow("")
    val loginInputType = MutableStateFlow(InputType.NONE)

    /**
     * Combined snapshot that starts from the same defaults as the separate flows above.
     */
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
        resumeSmsTimer()
        viewModelScope.launch { CollectRecoveryStateCoroutine(this@RecoveryViewModel)() }
    }

    private fun loadPhoneCodes() = viewModelScope.launch {
        phoneCodeItems.value = getService().getPhoneCodes()
    }

    private fun resendTimer() = viewModelScope.launch {
        // Loops until viewModelScope is cancelled, and delay is where that cancellation takes
        // effect.
        while (true) {
            delay(1000)
            tickSmsTimer()
        }
    }

    // Restores a pending SMS recovery whose resend window is still open.
    fun resumeSmsTimer() = viewModelScope.launch {
        // Gson returns null when no JSON is stored, so the let block is skipped.
        Gson().fromJson(getService().dataStoreHelper.recoveryInfo.first(), RecoveryByPhoneInfo::class.java)?.let {
            val now = DateTime().millis
            // Only a window still open is resumed. For example, an end time 30000 ms ahead gives
            // 30000 > 0.
            if (it.timestampSmsEnd - now > 0) {
                phoneInfo = it
                // Starts at 0 ms left. The tickSmsTimer call just below replaces it with the real
                // remaining time.
                contentState.value = SmsSent(it.phoneValue, true, 0L)
            }
        }
        tickSmsTimer()
    }

    suspend fun tickSmsTimer() {
        val now = DateTime().millis
        phoneInfo?.let {
            // After the end time this is negative. For example, an end time 1000 ms ago gives
            // -1000.
            val timeLeft = it.timestampSmsEnd - now
            // On a StateFlow, first returns the current value at once.
            val cs = contentState.first()
            if (cs is SmsSent) {
                // copy changes only the remaining time. Screens other than SmsSent are never
                // overwritten by the tick.
                contentState.value = cs.copy(millisSmsLifeLeft = timeLeft)
            }
        }
    }

    fun restoreByPhone(phone: String) {
        viewModelScope.launch {
            RestoreByPhoneCoroutine(this@RecoveryViewModel, phone)()
        }
    }

    fun restoreByEmail(email: String) {
        viewModelScope.launch {
            RestoreByEmailCoroutine(this@RecoveryViewModel, email)()
        }
    }

    fun enterCode(code: String) {
        viewModelScope.launch {
            RestoreEnterCodeCoroutine(this@RecoveryViewModel, code)()
        }
    }

    fun navigate(navAction: RecoveryNavAction) {
        when (navAction) {
            // BACK posts a result, and CHAT navigates to the chat screen's base path.
            RecoveryNavAction.BACK -> postResult()
            RecoveryNavAction.CHAT -> navigate(ChatScreen.INSTANCE.basePath)
        }
    }
}
