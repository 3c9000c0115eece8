/*
 * Drives the profile contact screen. Several MutableStateFlows hold the profile, permissions,
 * phone codes, edit modes and countdown values, and one combine folds them, together with
 * loadingState, into viewStateFlow. A 200 ms loop recomputes the email resend and SMS countdowns
 * from stored timestamps and can switch the email edit mode. The public methods let click handlers
 * change modes or start email and SMS actions, which run in viewModelScope.
 */
package app.profile.contact

import androidx.lifecycle.viewModelScope
import profile.CheckoutViewModel
import app.navigation2.CashBoxScreen
import app.navigation2.ChatScreen
import com.pelrenor.data.local.preferences.values.TimeLeft
import com.pelrenor.data.network.retrofit.dto.response.DomainSettings
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProfilePermissions
import com.pelrenor.data.network.retrofit.dto.response.toPhoneCodeUIKit
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import retrofit2.Response
import uikit.model.PhoneCodeUIKit

class ProfileContactViewModel: CheckoutViewModel() {

    /**
     * When false, the email countdown is 0 and the profile email check in refreshTimers is
     * skipped.
     */
    var resendTimerEnabled = false
    /**
     * When false, the SMS resend and confirm countdowns stay at 0.
     */
    var confirmationTimerActive = false

    //view states
    val viewStateFlow = MutableStateFlow(ProfileContactViewState())
    /**
     * Starts empty and is replaced only by a non-empty, sorted list of phone codes.
     */
    val settingsFlow = MutableStateFlow(listOf<PhoneCodeUIKit>())
    val profileFlow = MutableStateFlow<Profile?>(null)
    val permissionsFlow = MutableStateFlow(ProfilePermissions(null, null))
    val emailEditModeFlow = MutableStateFlow<EditMode>(EditMode.VIEW)
    val phoneEditModeFlow = MutableStateFlow<EditMode>(EditMode.VIEW)
    val resendTimeLeftFlow = MutableStateFlow(ButtonSpec())

    /**
     * The timer, phone code and observer coroutines are launched in this order, and all of them
     * stop when viewModelScope is cancelled.
     */
    init {
        setupTimerCoroutine()
        setupPhoneCodeCoroutine()
        setupObserverCoroutine()
        viewModelScope.launch { updateTimeLeft() }
    }

    /**
     * Polls every 200 ms instead of ticking once per second, so a countdown moves within a fifth
     * of a second of its real value.
     */
    private fun setupTimerCoroutine() = viewModelScope.launch {
        while (isActive) {
            refreshTimers()

            delay(200)
        }
    }

    internal suspend fun refreshTimers() {
        val now = DateTime().millis

        // email confirmation may be resent 10 minutes after the last send
        val timeLeftMills = if (resendTimerEnabled) {
            (service.dataStoreHelper.emailSentTimestamp.first() + 600000 - now)
        } else {
            // With the email timer off, the email countdown counts as already expired.
            0L
        }

        // The SMS values can become negative once the deadline has passed, because the result is
        // not clamped; a missing TimeLeft gives 0 - now, a large negative value.
        var resendMills = 0L
        var confirmMills = 0L
        if (confirmationTimerActive) {
            val timeLeft: TimeLeft? = service.dataStoreHelper.smsSentTimeLeft.first()
            resendMills = (timeLeft?.availableResendFromMillis ?: 0L) - now
            confirmMills = (timeLeft?.availableConfirmFromMillis ?: 0L) - now
        }

        // Fires only when the countdown reaches zero while the previous tick still had a positive
        // emailMillis. For example, an email sent at T and checked at T+600200 gives -200; if the
        // last emitted value was 300, the mode becomes RESEND.
        if (timeLeftMills <= 0L && resendTimeLeftFlow.value.emailMillis > 0L) {
            emailEditModeFlow.value = EditMode.RESEND
        }

        // This check runs after the RESEND switch, so in the same tick CONFIRM replaces RESEND
        // whenever the stored profile email is null or differs from the stored temporary email.
        if (resendTimerEnabled) {
            service.dataStoreHelper.run {
                val profile = profile.first()
                val contact = tempEmail.first()
                if (profile?.email == null || profile.email != contact) {
                    emailEditModeFlow.update { EditMode.CONFIRM }
                }
            }
        }

        // Written last, so the next tick's RESEND test compares against this tick's email
        // countdown.
        resendTimeLeftFlow.value = ButtonSpec(confirmationTimerActive, timeLeftMills, resendMills, confirmMills)
    }

    private fun setupPhoneCodeCoroutine() {
        viewModelScope.launch {
            val settings = fetchDomainSettings()
            // The domain settings call must succeed before the phone codes are requested. The
            // codes are mapped to PhoneCodeUIKit and sorted by countryName.
            val specs = service.pelreNorApi.getPhoneCodes().body()?.map { it.toPhoneCodeUIKit() }?.sortedBy { it.countryName }
            // A failed call, null body or empty list leaves the previous list in place.
            if (!specs.isNullOrEmpty()) {
                settingsFlow.value = specs
            }
        }
    }

    /**
     * Retries once per second, with no limit, until a non-null, successful response arrives; only
     * a success returns, and its body may still be null.
     */
    suspend fun fetchDomainSettings(): DomainSettings? {
        val resource: Response<DomainSettings>? = service.pelreNorApi.getDomainSettings()
        return if (resource != null && resource.isSuccessful) {
            resource.body()
        } else {
            // Waits one second between attempts so a failing endpoint is not called in a tight
            // loop.
            delay(1000)
            fetchDomainSettings()
        }
    }

    private fun setupObserverCoroutine() {
        viewModelScope.launch {
            // set
            launch { service.dataStoreHelper.profile.collect { profileFlow.value = it } }

            // observe view state inputs
            combine(
                settingsFlow,
                profileFlow,
                permissionsFlow,
                resendTimeLeftFlow,
                emailEditModeFlow,
                phoneEditModeFlow,
                loadingState
            ) { array ->
                viewStateFlow.update {
                    // The indices follow the argument order of combine, from 0 for settingsFlow to
                    // 6 for loadingState, so reordering the flows means updating these casts too.
                    // The trailing collect() has no body and only keeps the combine running.
                    it.copy(
                        phoneCodeItems = array[0] as List<PhoneCodeUIKit>,
                        profile = array[1] as Profile?,
                        profilePermissions = array[2] as ProfilePermissions?,
                        resendTimeLeft = array[3] as ButtonSpec,
                        emailEditMode = array[4] as EditMode,
                        phoneEditMode = array[5] as EditMode,
                        loading = array[6] as Boolean
                    )
                }
            }.collect()
        }
    }

    fun handleNavAction(navAction: ProfileContactsNavAction) {
        when (navAction) {
            ProfileContactsNavAction.BACK -> postResult()
            // Opens the cash box with both the amount and the tab argument set to 0.
            ProfileContactsNavAction.CASHBOX -> navigate(CashBoxScreen.INSTANCE.withAmountAndTab(0, 0))
            ProfileContactsNavAction.CHAT -> navigate(ChatScreen.INSTANCE.basePath)
        }
    }

    // The screen's callbacks (ProfileContactsDataActions) and its info modal.
    fun setEmail(email: String) {
        // Each call starts its own coroutine, so repeated calls can run at the same time.
        viewModelScope.launch { SetEmailAction(this@ProfileContactViewModel, email)() }
    }

    fun sendPhoneConfirmationSms(phone: PhoneValue?) {
        viewModelScope.launch { SendConfirmationSmsAction(this@ProfileContactViewModel, phone)() }
    }

    fun changeEmailEditMode(mode: EditMode) {
        emailEditModeFlow.value = mode
    }

    fun changePhoneEditMode(mode: EditMode) {
        phoneEditModeFlow.value = mode
    }

    fun emitInfoModal(data: InfoModalData?) {
        // A null modal is ignored.
        data?.let { showModal(it) }
    }
}
