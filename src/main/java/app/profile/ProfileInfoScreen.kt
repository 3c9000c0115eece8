/*
 * Shows the personal-data form, seeded from the profile in ProfileInfoViewModel, checks fields as
 * they are typed, and sends the edited copy to viewModel.save. Each field keeps its own remembered
 * state inside a key on the initial inputs, so a reloaded profile resets them all. The three flags
 * peFlag, brFlag and otherDocument start false. No code here writes them, but they are handed to
 * ProfileStateSync each time the country changes, and their values decide which document fields
 * show and which values reach the saved form.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.data.network.retrofit.dto.response.UserSex
import com.pelrenor.uikit.views.button.BtnPrimaryLarge
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownData
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.textfield.SimpleTextField
import com.pelrenor.uikit.views.textfield.TextFieldDropdown
import com.pelrenor.uikit.views.topbar.TopBar
import palette.Palette

/** The personal-data route: the player's details, checked as typed and saved through ProfileUpdater. */
@Composable
fun ProfileInfoScreen(viewModel: ProfileInfoViewModel) {
    val state by viewModel.profileState.collectAsState()
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        // The back action goes through handleNavAction instead of leaving the screen directly.
        TopBar(stringResource(R.string.profile_info_title), navigate = { viewModel.handleNavAction(MarketingActionType.ChangePassword) })
        Box(Modifier.fillMaxSize()) {
            // A reloaded profile gives new initial inputs, and the fields start again from them.
            if (state.profileFetched) key(state.initialInputs) { ProfileInfoForm(viewModel, state) }
            // It is drawn after the form, so the preloader covers it; it also shows before the
            // profile has been fetched.
            if (state.loading) PreLoaderContent()
        }
    }
}

@Composable
private fun ProfileInfoForm(viewModel: ProfileInfoViewModel, state: ProfileInfoViewState) {
    val context = LocalContext.current
    val inputs = state.initialInputs
    val surname = NameField(inputs.surname, stringResource(R.string.personal_surname))
    val name = NameField(inputs.name, stringResource(R.string.personal_name))
    val sex = remember { mutableStateOf(inputs.sex) }
    val birthDay = remember { mutableStateOf(inputs.birthDay) }
    val country = remember { mutableStateOf(inputs.country) }
    val city = remember { mutableStateOf(inputs.city) }
    val address = remember { mutableStateOf(inputs.address) }
    val postalCode = remember { mutableStateOf(inputs.postalCode) }
    val cpf = remember { mutableStateOf(inputs.cpf) }
    val documentType = remember { mutableStateOf(inputs.documentType) }
    val documentNumber = remember { mutableStateOf(inputs.documentNumber) }
    val peFlag = remember { mutableStateOf(false) }
    val brFlag = remember { mutableStateOf(false) }
    val otherDocument = remember { mutableStateOf(false) }
    // This runs on the first composition and again on each country choice, and a new choice
    // cancels a run still in progress.
    LaunchedEffect(country.value) {
        ProfileStateSync(inputs, viewModel, country, peFlag, brFlag, otherDocument, documentType).sync()
    }
    // The form is rebuilt on every recomposition. A hidden field is sent empty, so a CPF typed
    // under a Brazilian country becomes "" once brFlag is false.
    val form = inputs.copy(
        surname = surname.value, name = name.value, sex = sex.value, birthDay = birthDay.value, country = country.value,
        city = city.value, address = address.value, postalCode = postalCode.value,
        cpf = if (brFlag.value) cpf.value else "", documentType = if (peFlag.value) documentType.value else "",
        documentNumber = if (peFlag.value) documentNumber.value else "",
    )
    // validateDocument gives a pair of (message, refused). The CPF is always checked as a
    // Brazilian document, whatever country is chosen.
    val cpfCheck = AppScreens.validateDocument(context, "BR", cpf.value)
    val documentCheck = AppScreens.validateDocument(context, country.value, documentNumber.value)
    // A check counts only while its field is shown: with peFlag false, a bad document number does
    // not block saving.
    val refused = surname.error || name.error || (brFlag.value && cpfCheck.second) || (peFlag.value && documentCheck.second)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        surname.Field()
        name.Field()
        Choice(stringResource(R.string.personal_sex), sex, listOf(UserSex.Male.sexValue!! to stringResource(R.string.personal_sex_male), UserSex.Female.sexValue!! to stringResource(R.string.personal_sex_female)))
        TextInput(birthDay, stringResource(R.string.personal_birthday))
        // A country with no code offers "" as its value.
        Choice(stringResource(R.string.personal_country), country, state.countries.map { it.code.orEmpty() to it.name.orEmpty() })
        TextInput(city, stringResource(R.string.personal_city))
        TextInput(address, stringResource(R.string.personal_address))
        TextInput(postalCode, stringResource(R.string.personal_postal_code))
        if (brFlag.value) TextInput(cpf, stringResource(R.string.personal_cpf), cpfCheck)
        if (peFlag.value) {
            // "other" is offered only where isSupportedCountry allows it.
            val types = listOf("dni" to stringResource(R.string.personal_document_dni), "passport" to stringResource(R.string.personal_document_passport)) +
                (if (otherDocument.value) listOf("other" to stringResource(R.string.personal_document_other)) else emptyList())
            // The key rebuilds the dropdown when "other" joins or leaves the options, so it starts
            // from the new list.
            key(otherDocument.value) { Choice(stringResource(R.string.personal_document_type), documentType, types) }
            TextInput(documentNumber, stringResource(R.string.personal_document_number), documentCheck)
        }
        // ProfileInfoInputs.isValid() is true while a required field is still blank.
        BtnPrimaryLarge(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            text = stringResource(R.string.personal_save),
            onClick = { viewModel.save(form) },
            enabled = !form.isValid() && !refused,
        )
    }
}

/** A name field kept to NameFieldValidator's rules: its value, refusal flag and message. */
private class NameFieldState(val value: String, val error: Boolean, val Field: @Composable () -> Unit)

@Composable
private fun NameField(initial: String, label: String): NameFieldState {
    val context = LocalContext.current
    val value = remember { mutableStateOf(initial) }
    /**
     * The error counts as set only when it holds exactly true.
     */
    val error = remember { mutableStateOf<Any?>(false) }
    val errorText = remember { mutableStateOf<Any?>("") }
    val validator = remember { NameFieldValidator(context, error, errorText, value, 1) }
    /**
     * A new snapshot of the value and the error is made on each call, while Field reads the live
     * states when it draws.
     */
    return NameFieldState(value.value, error.value == true) {
        SimpleTextField(
            Modifier.fillMaxWidth().padding(vertical = 4.dp), value = value.value, onValueChange = { validator(it) },
            labelText = label, isError = error.value == true, errorText = errorText.value as String,
        )
    }
}

@Composable
private fun TextInput(state: MutableState<String>, label: String, check: Pair<String, Boolean>? = null) {
    SimpleTextField(
        Modifier.fillMaxWidth().padding(vertical = 4.dp), value = state.value, onValueChange = { state.value = it },
        labelText = label, isError = check?.second == true, errorText = check?.first.orEmpty(),
    )
}

/** A dropdown over (value, label) pairs that writes the chosen value into state. */
@Composable
private fun Choice(label: String, state: MutableState<String>, options: List<Pair<String, String>>) {
    val items = options.map { (value, text) -> TextFieldDropdownItem(text, value) }
    // If no option matches, for example a country code missing from the list, a blank-labelled
    // item keeps the stored value instead of dropping it.
    val initial = items.firstOrNull { it.data == state.value } ?: TextFieldDropdownItem("", state.value)
    TextFieldDropdown(
        onValueChange = { state.value = it.data },
        dropdownData = TextFieldDropdownData(items, initial),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        labelText = label,
    )
}
