/*
 * Drives password recovery from a RecoveryViewModel. The screen collects its view state and
 * renders one of four forms chosen by contentState, with a top bar above and a loader over
 * everything while loading. Every user step goes through the actions object, built once per view
 * model from six RecoveryFunctionReference entries, or through navigate for back. The SMS code and
 * the edited phone are held in remember inside their own branch, so they survive recomposition but
 * not a change of form.
 */
package recovery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.button.BtnSecondaryLarge
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.textfield.InputType
import com.pelrenor.uikit.views.textfield.LoginTextField
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.textfield.phone.PhoneTextField
import com.pelrenor.uikit.views.topbar.TopBar
import org.koin.core.context.GlobalContext

/**
 * Route recovery: a phone number or e-mail restores the password. An e-mail gets a letter; a phone
 * gets a code, entered here, with the resend countdown of the stored RecoveryByPhoneInfo.
 */
@Composable
fun RecoveryScreen(viewModel: RecoveryViewModel = viewModel { GlobalContext.get().get() }) {
    // Delegated, so each read, including those inside click lambdas, returns the value current at
    // that moment.
    val state by viewModel.viewState.collectAsState()
    // Keyed on the view model, so the six references are rebuilt only when another view model is
    // passed in.
    val actions = remember(viewModel) {
        RecoveryPasswordDataActions(
            RecoveryFunctionReference(viewModel, 0), RecoveryFunctionReference(viewModel, 1), RecoveryFunctionReference(viewModel, 2),
            RecoveryFunctionReference(viewModel, 3), RecoveryFunctionReference(viewModel, 4), RecoveryFunctionReference(viewModel, 5),
        )
    }
    Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        Column {
            TopBar(title = stringResource(R.string.password_recovery_title), navigate = { viewModel.navigate(RecoveryNavAction.BACK) })
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                when (val content = state.contentState) {
                    is EmailSent -> Text(stringResource(R.string.recovery_email_sent, content.email), color = AppScreens.textColor())
                    is SmsSent -> {
                        // Remembered inside this branch, so switching to another form forgets the
                        // code, and coming back starts empty.
                        val code = remember { mutableStateOf("") }
                        Text(stringResource(R.string.recovery_sms_sent, "+" + content.phoneValue.fullPhone()), color = AppScreens.textColor())
                        SimpleTextField(modifier = Modifier.fillMaxWidth().testTag("recovery_code"), value = code.value, onValueChange = { code.value = it }, labelText = stringResource(R.string.recovery_code))
                        BtnPrimaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.confirm_button), onClick = { actions.enterCode(code.value) })
                        // Shows the countdown in whole seconds by integer division: 45900 ms left
                        // shows 45, and 999 ms shows 0. At zero or below, the resend button
                        // replaces it and sends to the same phone again.
                        if (content.millisSmsLifeLeft > 0) {
                            Text(stringResource(R.string.recovery_resend_in, content.millisSmsLifeLeft / 1000), color = AppScreens.secondaryTextColor())
                        } else {
                            BtnSecondaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.recovery_resend), onClick = { actions.restoreByPhone(content.phoneValue.fullPhone()) })
                        }
                        // Passes the current phone, so the edit form starts from it.
                        TextButton(onClick = { actions.returnToEnterPhone(content.phoneValue) }) { Text(stringResource(R.string.recovery_edit_phone), color = AppScreens.linkColor()) }
                    }
                    is EditPhone -> {
                        // Taken from content.phoneValue only on the branch's first composition. A
                        // new EditPhone with another phone keeps the old edit while this branch
                        // stays shown.
                        val phone = remember { mutableStateOf(content.phoneValue) }
                        PhoneTextField(
                            modifier = Modifier.testTag("recovery_phone"), value = phone.value, phoneCodes = state.phoneCodeItems, onValueChanged = { phone.value = it },
                            phoneVerifiedLabel = "", phoneNotVerifiedLabel = "", minLengthMessage = R.string.phone_min_length, maxLengthMessage = R.string.phone_max_length,
                        )
                        // Sends the edited number through fullPhone, whereas the login form passes
                        // enteredLogin as typed.
                        BtnPrimaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.recovery_restore), onClick = { actions.restoreByPhone(phone.value.fullPhone()) })
                    }
                    else -> {
                        // Covers every other content state, including IdleContent and
                        // RecoveryByPhone. The field shows state.enteredLogin rather than a local
                        // copy, and reports text and detected type to the actions.
                        LoginTextField(
                            modifier = Modifier.fillMaxWidth().testTag("recovery_login"), phoneCodes = state.phoneCodeItems, value = state.enteredLogin, isError = false,
                            onValueChange = { actions.updateEnteredLogin(it) }, onTypeChange = { actions.updateInputType(it) },
                            label = stringResource(R.string.recovery_login), phoneFieldError = stringResource(R.string.recovery_phone_error),
                            emailFieldError = stringResource(R.string.recovery_email_error), numberHint = stringResource(R.string.recovery_login_hint),
                        )
                        // Disabled while no input type is detected. On click, PHONE goes to
                        // restoreByPhone and any other type goes to restoreByEmail, both with the
                        // login as typed.
                        BtnPrimaryLarge(
                            modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.recovery_restore), enabled = state.loginInputType != InputType.NONE,
                            onClick = { if (state.loginInputType == InputType.PHONE) actions.restoreByPhone(state.enteredLogin) else actions.restoreByEmail(state.enteredLogin) },
                        )
                    }
                }
            }
        }
        // Placed after the Column in the Box, so it sits above the form.
        if (state.loading) PreLoaderContent()
    }
}
