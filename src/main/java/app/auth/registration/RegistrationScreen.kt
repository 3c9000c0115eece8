/*
 * Builds the sign-up form from local Compose state. Each field keeps its value in a remembered
 * MutableState, while viewState supplies the phone codes, currencies and form type, and
 * loadingState drives the preloader. One actions bundle per view model is shared by the top bar,
 * the submit button and the two links. On every recomposition the chosen bonus, currency and
 * subscription are packed into a SignUpRequestData. The submit action gets that data together with
 * the phone string and the bonus, login-type, password and e-mail states.
 */
package app.auth.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.registration.model.RegistrationPayout2
import app.ui.bonus.BonusComponents
import app.ui.bonus.BonusType2
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.toCurrencyItemUIKit
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import com.pelrenor.uikit.views.button.BtnSecondarySmall
import com.pelrenor.uikit.views.checkbox.AppCheckboxWithText
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.textfield.CurrencyTextField
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.textfield.password.PasswordTextField
import com.pelrenor.uikit.views.textfield.phone.PhoneTextField
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import com.pelrenor.uikit.views.topbar.TopBar
import uikit.model.CurrencyItemUiKit

/**
 * The registration form (route registration/{registrationBonusType}): the welcome bonus, phone or
 * e-mail, the password where the form asks for one, the currency. Sign-up runs through
 * RegistrationSubmitAction, which only raises the bonus flag while no bonus is chosen.
 */
@Composable
fun RegistrationScreen(registrationBonusType: BonusType2, viewModel: RegistrationViewModel) {
    val state by viewModel.viewState.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val context = LocalContext.current
    // Keyed on viewModel, so the bundle is rebuilt only when a different view model is passed. The
    // two RegistrationSubmitLambda instances differ only by their last argument, 0 and 1.
    val actions = remember(viewModel) {
        RegistrationScreenActions(RegistrationSubmitLambda(viewModel, context, 0), RegistrationSubmitLambda(viewModel, context, 1), ViewModelMethodRef(viewModel))
    }
    // Starts from the route's bonus type. Because remember has no key, a later
    // registrationBonusType passed to this composition is ignored.
    val bonus = remember { mutableStateOf(registrationBonusType) }
    // Set by the submit action when no bonus is chosen. It is cleared as soon as the player picks
    // one in the selector, which hides the error text.
    val bonusNotChosen = remember { mutableStateOf(false) }
    // Phone is the method selected when the form opens.
    val loginType = remember { mutableStateOf(RegistrationPayout2.PHONE) }
    // Null until the player types a number. Until then the submit button is given an empty phone
    // string.
    val phone = remember { mutableStateOf<PhoneValue?>(null) }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val currency = remember { mutableStateOf<CurrencyItemUiKit?>(null) }
    // Promotional subscription starts unticked.
    val subscribe = remember { mutableStateOf(false) }
    // Phone registrations on the SMS form get their password by SMS.
    val askPassword = loginType.value == RegistrationPayout2.EMAIL || state.registrationFormType == SignUpFormType.REGISTRATION_FORM_PASSWORD

    // A Box, so that the preloader drawn after the Column lies over the form.
    Box(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        Column {
            TopBar(title = stringResource(R.string.registration_title), navigate = { actions.navigate(BonusStatus.BACK) })
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Picking any bonus both stores it and clears the not-chosen error in one step.
                BonusComponents.BonusSelector(selectedBonus = bonus.value, onSelect = { bonus.value = it; bonusNotChosen.value = false })
                if (bonusNotChosen.value) Text(stringResource(R.string.registration_bonus_not_chosen), color = AppScreens.errorColor())
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One button per sign-up method, in enum order. The selected method is a
                    // primary button with a no-op click, and the other is a secondary button that
                    // switches loginType.
                    for (type in RegistrationPayout2.entries) {
                        val title = stringResource(if (type == RegistrationPayout2.PHONE) R.string.registration_by_phone else R.string.registration_by_email)
                        if (type == loginType.value) BtnPrimarySmall(text = title, onClick = {}) else BtnSecondarySmall(text = title, onClick = { loginType.value = type })
                    }
                }
                // Only the chosen method's field is shown. The other method's value stays in its
                // own state, so switching back restores what was typed.
                if (loginType.value == RegistrationPayout2.PHONE) {
                    PhoneTextField(
                        modifier = Modifier.testTag("registration_phone"), value = phone.value, phoneCodes = state.phoneCodes,
                        onValueChanged = { phone.value = it }, phoneVerifiedLabel = stringResource(R.string.phone_verified),
                        phoneNotVerifiedLabel = stringResource(R.string.phone_not_verified),
                        minLengthMessage = R.string.phone_min_length, maxLengthMessage = R.string.phone_max_length,
                    )
                } else {
                    SimpleTextField(modifier = Modifier.fillMaxWidth().testTag("registration_email"), value = email.value, onValueChange = { email.value = it }, labelText = stringResource(R.string.registration_email))
                }
                // For example, e-mail on the SMS form still shows the password field. Phone on the
                // SMS or unspecified form shows the by-SMS note instead.
                if (askPassword) {
                    PasswordTextField(
                        value = password.value, onValueChange = { password.value = it }, modifier = Modifier.fillMaxWidth().testTag("registration_password"),
                        labelText = stringResource(R.string.registration_password), hint = stringResource(R.string.registration_password_hint), onChangePasswordVisibility = {},
                    )
                } else {
                    Text(stringResource(R.string.registration_password_by_sms), color = AppScreens.secondaryTextColor())
                }
                // The currency list is mapped to the UI kit type on each recomposition. The
                // selection stays null until the player picks one.
                CurrencyTextField(
                    currencies = state.currencies.map { it.toCurrencyItemUIKit() }, selectedCurrency = currency.value,
                    labelText = stringResource(R.string.registration_currency), onValueChanged = { currency.value = it },
                )
                AppCheckboxWithText(subscribe.value, stringResource(R.string.registration_promo), { subscribe.value = it }, validationMessage = "")
                // The bonus goes out as its enum entry's name in lower case. With no currency
                // picked, orEmpty sends an empty code.
                val requestData = SignUpRequestData(bonus.value.name.lowercase(), currency.value?.code.orEmpty(), subscribe.value)
                // A new action is built on every recomposition, so it holds the current phone
                // string and request data. The bonus, login type, password and e-mail are handed
                // over as MutableState objects rather than as their values.
                BtnPrimaryLarge(
                    modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.registration_submit),
                    onClick = RegistrationSubmitAction(actions, phone.value?.fullPhone().orEmpty(), requestData, bonus, bonusNotChosen, loginType, password, email),
                )
                Row {
                    // The login link uses MenuItemClickLambda kind 0 and the support link kind 1,
                    // and both also receive loginType.
                    TextButton(onClick = MenuItemClickLambda(actions, loginType, 0)) { Text(stringResource(R.string.registration_login), color = AppScreens.linkColor()) }
                    TextButton(onClick = MenuItemClickLambda(actions, loginType, 1)) { Text(stringResource(R.string.registration_support), color = AppScreens.linkColor()) }
                }
            }
        }
        // Drawn last inside the Box, so the preloader covers the whole form while loadingState is
        // true.
        if (loading) PreLoaderContent()
    }
}
