/*
 * Draws the profile contacts route: the e-mail card and the phone card, each choosing its fields
 * and buttons by its EditMode. ProfileContactScreen collects the view model's state and hands it,
 * with the stored phone split by phoneValueOf, to ContactsScreenContent. ProfileContactsScreen
 * keeps the typed e-mail, phone and SMS code in remembered MutableState holders and passes the
 * holders themselves to the action runners. ButtonSpec supplies the countdowns, which countdown
 * formats. The private Label, Hint, Value, Input and Button helpers give both cards the same look.
 */
package app.profile.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProfilePermissions
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.textfield.phone.EditPhoneTextField
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette
import profile.ProfileCard
import typography.bodyStyle
import typography.captionStyle
import uikit.model.PhoneCodeUIKit

/** The contacts route: the e-mail and the phone, each with its EditMode, and their countdowns. */
@Composable
fun ProfileContactScreen(viewModel: ProfileContactViewModel) {
    // collectAsState recomposes the route on every new view state, so the phone split and the
    // countdown below are worked out again each time.
    val state = viewModel.viewStateFlow.collectAsState()
    val codes = state.value.phoneCodeItems
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        TopBar(stringResource(R.string.profile_contacts_title), navigate = ProfileContactNavigationAction(viewModel, 0))
        Box(Modifier.fillMaxSize()) {
            ContactsScreenContent(
                PaddingValues(16.dp), state.value.profile, viewModel, state.value.profilePermissions,
                phoneValueOf(state.value.profile?.phone, codes), codes, state.value.resendTimeLeft, state, null,
            )
        }
    }
}

/** The stored phone split into the longest phone code it starts with and the rest. */
fun phoneValueOf(phone: String?, codes: List<PhoneCodeUIKit>): PhoneValue? {
    // The longest matching code wins. With phone "1234567" and codes "1" and "12", "12" is chosen.
    // If no code matches, the first code is used, and an empty code list returns null.
    val code = codes.filter { !it.code.isNullOrEmpty() && phone.orEmpty().startsWith(it.code!!) }.maxByOrNull { it.code!!.length }
        ?: codes.firstOrNull() ?: return null
    // The rest is kept only when the phone really starts with the chosen code. With phone "4455"
    // and a fallback code "1", the body is "", and a null phone also gives "".
    val body = phone.orEmpty().removePrefix(code.code.orEmpty()).takeIf { phone.orEmpty().startsWith(code.code.orEmpty()) }.orEmpty()
    // The dropdown label joins the code and the country name with a space, and the code item and
    // its logo go along with it.
    return PhoneValue(TextFieldDropdownItem("${code.code} ${code.countryName.orEmpty()}", code, code.logo), body)
}

@Composable
fun ProfileContactsScreen(
    paddingValues: PaddingValues,
    profile: Profile,
    permissions: ProfilePermissions?,
    phoneValue: PhoneValue?,
    phoneCodes: List<PhoneCodeUIKit>?,
    submitSpec: ButtonSpec,
    actions: ProfileContactsDataActions,
    emailEditModeFlow: EditMode,
    phoneEditMode: EditMode,
    tempEmail: String?,
    tempPhone: PhoneValue?,
    onBottomNavigationActionSelected: (String) -> Unit,
    infoModal: () -> Unit,
) {
    // Without keys, the e-mail holder is seeded once from profile.email. A later profile change
    // does not overwrite what was typed while this stays in composition.
    val email = remember { mutableStateOf<Any?>(profile.email.orEmpty()) }
    // Keyed on whether phoneValue is null, the holder is rebuilt only when that switches, for
    // example when the codes arrive after the first frame. Other changes keep the typed number.
    val phone = remember(phoneValue == null) { mutableStateOf<Any?>(phoneValue) }
    val code = remember { mutableStateOf<Any?>("") }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(paddingValues)) {
        ProfileCard {
            Label(stringResource(R.string.contacts_email))
            if (emailEditModeFlow == EditMode.EDIT) {
                Input(email, stringResource(R.string.contacts_new_email))
                // The runner receives the MutableState holder rather than its current text.
                Button(stringResource(R.string.contacts_send_link), ContactsActionRunner(actions, email, 2))
            } else {
                // "Not set" replaces a null e-mail. The mark shows confirmed only when
                // emailVerified is exactly true, so null counts as not confirmed.
                Value(profile.email ?: stringResource(R.string.contacts_not_set), profile.emailVerified == true)
                when (emailEditModeFlow) {
                    // The pending tempEmail is named if there is one, otherwise the stored e-mail.
                    EditMode.CONFIRM -> Hint(stringResource(R.string.contacts_link_sent, tempEmail ?: profile.email.orEmpty()))
                    EditMode.RESEND -> Button(stringResource(R.string.contacts_send_again), ContactsActionRunner(actions, email, 0))
                    else -> {}
                }
                // The link may be sent again ten minutes after the last one (ProfileContactViewModel.refreshTimers).
                if (submitSpec.emailMillis > 0L) Hint(stringResource(R.string.contacts_again_in, countdown(submitSpec.emailMillis)))
                // Change appears in every mode but EDIT, including CONFIRM and RESEND.
                Button(stringResource(R.string.contacts_change), ContactsActionRunner(actions, email, 1))
            }
        }
        ProfileCard {
            Label(stringResource(R.string.contacts_phone))
            // The phone holder only ever holds a PhoneValue or null.
            val value = phone.value as PhoneValue?
            when {
                // EDIT shows the phone field only when there is a value. EDIT with a null value
                // falls through to the stored-phone branch.
                phoneEditMode == EditMode.EDIT && value != null -> {
                    EditPhoneTextField(
                        Modifier.fillMaxWidth(), phoneCodes.orEmpty(), value, onValueChanged = { phone.value = it }, editModeEnabled = true,
                        inputLabel = stringResource(R.string.contacts_phone), wrongFormatMessage = "", phoneFormatMessage = "",
                    )
                    // Send code stays disabled until the typed number passes phoneValid.
                    Button(stringResource(R.string.contacts_send_code), ContactsActionRunner(actions, phone, 4), value.phoneValid())
                }
                phoneEditMode == EditMode.CONFIRM -> {
                    // A null value shows just "+".
                    Value("+${value?.fullPhone().orEmpty()}", false)
                    Input(code, stringResource(R.string.contacts_sms_code))
                    // The confirm runner receives both the code holder and the phone holder.
                    Button(stringResource(R.string.contacts_confirm), ContactsPhoneActionRunner(actions, code, phone, 1))
                    if (submitSpec.confirmMillis > 0L) Hint(stringResource(R.string.contacts_code_valid, countdown(submitSpec.confirmMillis)))
                    // The SMS may be sent again once the server's resend time has passed.
                    if (submitSpec.resendMillis > 0L) Hint(stringResource(R.string.contacts_again_in, countdown(submitSpec.resendMillis)))
                    else Button(stringResource(R.string.contacts_send_again), ContactsPhoneActionRunner(actions, code, phone, 0))
                }
                else -> {
                    Value(profile.phone?.let { "+$it" } ?: stringResource(R.string.contacts_not_set), profile.phoneVerified == true)
                    // Send code is offered only for a phone that is not verified and has a value
                    // to send.
                    if (profile.phoneVerified != true && value != null) Button(stringResource(R.string.contacts_send_code), ContactsActionRunner(actions, phone, 4))
                    Button(stringResource(R.string.contacts_change), ContactsActionRunner(actions, phone, 5))
                }
            }
        }
    }
}

/** Minutes and seconds left, rounded up: 61000 ms gives "1:01". */
fun countdown(millis: Long): String {
    // Adding 999 rounds up to whole seconds. 1 ms gives "0:01", 59001 ms gives "1:00", and 0 gives
    // "0:00". Minutes are not capped, so 3600000 ms gives "60:00".
    val seconds = (millis + 999) / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

@Composable
private fun Label(text: String) = Text(text, color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)

@Composable
private fun Hint(text: String) = Text(text, Modifier.padding(vertical = 4.dp), color = Palette.textSecondary, style = kotlin.text.Typography.captionStyle)

@Composable
private fun Value(text: String, confirmed: Boolean) {
    Text(text, color = Palette.textPrimary, style = kotlin.text.Typography.bodyStyle)
    // The confirmed mark uses the success colour, and the not confirmed mark uses the warning
    // colour.
    Text(
        stringResource(if (confirmed) R.string.contacts_confirmed else R.string.contacts_not_confirmed),
        color = if (confirmed) Palette.success else Palette.warning, style = kotlin.text.Typography.captionStyle,
    )
}

@Composable
private fun Input(state: MutableState<Any?>, label: String) {
    // The cast requires a String in the holder; the e-mail and code holders are both seeded with
    // strings.
    SimpleTextField(Modifier.fillMaxWidth().padding(vertical = 4.dp), value = state.value as String, onValueChange = { state.value = it }, labelText = label)
}

@Composable
private fun Button(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    BtnPrimaryLarge(Modifier.fillMaxWidth().padding(top = 8.dp), text = text, onClick = onClick, enabled = enabled)
}
