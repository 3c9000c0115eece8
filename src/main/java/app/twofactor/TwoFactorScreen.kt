/*
 * The stateful TwoFactorScreen collects the view model's state and builds two modals. It then
 * passes the profile, the resend countdown and callbacks to a stateless overload that decides what
 * to show, and overlays a preloader while loading. The stateless overload draws the top bar, then,
 * once a profile exists, a status line and one action. That action is picked in when order from
 * the enabled flag, the resend info and phone verification. The overload keeps only the typed code
 * as its own state.
 */
package app.twofactor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.button.BtnSecondaryLarge
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.modal.types.TextModalData
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.topbar.TopBar
import org.koin.core.context.GlobalContext

/** Route two_factor: the state of two-factor authentication from the stored profile, and its switch. */
@Composable
fun TwoFactorScreen(viewModel: TwoFactorViewModel = viewModel { GlobalContext.get().get() }) {
    // The by delegate unwraps the collected State, so state is read as a plain value.
    val state by viewModel.viewState.collectAsState()
    // Turning off asks first; turning on without a confirmed phone says why and offers the contacts screen.
    val offModal = TextModalData(stringResource(R.string.two_factor_off_title), stringResource(R.string.two_factor_off_text),
        stringResource(R.string.two_factor_off_confirm), stringResource(R.string.cancel), TwoFactorActionRef(viewModel, 0))
    val phoneModal = InfoModalData(stringResource(R.string.profile_security_two_factor), {}, stringResource(R.string.two_factor_phone_needed),
        stringResource(R.string.two_factor_confirm_phone), TwoFactorActionRef(viewModel, 1))
    Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        // The stateful screen maps the callbacks this way. Disable opens the off modal. Resend
        // runs disable2fa again and ignores the typed code. Enable calls enable2fa directly, and
        // confirm-phone opens the phone modal.
        TwoFactorScreen(
            state.profile, state.resendInfo, { viewModel.postResult() }, SmsCodeSubmitRef(viewModel), { viewModel.disable2fa() },
            { viewModel.showModal(offModal) }, { viewModel.enable2fa() }, { viewModel.showModal(phoneModal) },
        )
        // The preloader is drawn last in the Box, so it covers the content while loading is true.
        if (state.loading) PreLoaderContent()
    }
}

/**
 * Turning on is one step. Turning off sends an SMS code: while resendInfo says a code was sent, the
 * code is asked for, and a new one can be sent once the countdown ends. Turning on needs a
 * confirmed phone, which the contacts screen confirms: without one, "Turn on" runs onConfirmPhone.
 */
@Composable
fun TwoFactorScreen(
    profile: Profile?,
    resendInfo: EntityMarketingEntity,
    onBack: () -> Unit,
    onSubmitCode: (String) -> Unit,
    onResendCode: (String) -> Unit,
    onDisable2Fa: () -> Unit,
    onEnable2Fa: () -> Unit,
    onConfirmPhone: () -> Unit,
) {
    Column {
        TopBar(title = stringResource(R.string.profile_security_two_factor), navigate = onBack)
        // Until a profile is present, only the top bar is shown.
        if (profile == null) return@Column
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A null flag counts as off.
            val enabled = profile.twoFactorAuthEnabled == true
            Text(stringResource(if (enabled) R.string.two_factor_on else R.string.two_factor_off), color = AppScreens.textColor())
            // Enabled with canResend shows the code step, and enabled without it shows "Turn off".
            // When off, a verified phone shows "Turn on", and a false or null phoneVerified gives
            // the confirm-phone path.
            when {
                enabled && resendInfo.canResend -> {
                    // The code is remembered inside this branch, so it is forgotten when the
                    // branch leaves composition and a new code step starts empty.
                    val code = remember { mutableStateOf("") }
                    // The phone is shown with a "+" prefix. A null phone shows just "+".
                    Text(stringResource(R.string.recovery_sms_sent, "+" + profile.phone.orEmpty()), color = AppScreens.textColor())
                    SimpleTextField(modifier = Modifier.fillMaxWidth().testTag("two_factor_code"), value = code.value, onValueChange = { code.value = it }, labelText = stringResource(R.string.recovery_code))
                    BtnPrimaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.confirm_button), onClick = { onSubmitCode(code.value) })
                    if (resendInfo.timeLeftMs > 0) {
                        // Integer division rounds down to whole seconds: 4999 ms shows as 4.
                        Text(stringResource(R.string.recovery_resend_in, resendInfo.timeLeftMs / 1000), color = AppScreens.secondaryTextColor())
                    } else {
                        // The resend button replaces the countdown once timeLeftMs reaches zero or
                        // below. It receives whatever code is typed.
                        BtnSecondaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.recovery_resend), onClick = { onResendCode(code.value) })
                    }
                }
                enabled -> BtnPrimaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.two_factor_disable), onClick = onDisable2Fa)
                profile.phoneVerified == true -> BtnPrimaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.two_factor_enable), onClick = onEnable2Fa)
                else -> BtnPrimaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.two_factor_enable), onClick = onConfirmPhone)
            }
        }
    }
}
