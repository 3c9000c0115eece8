/*
 * Builds the profile contacts screen from the passed profile, permissions, phone data and
 * view-model state, wiring the view model's email, phone and navigation methods in as the screen's
 * callbacks. The UI state is read once per composition, so every edit-mode and temp field passed
 * down comes from the same snapshot. The preloader is composed independently of the profile, so it
 * can show while the profile is still null.
 */
package app.profile.contact

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProfilePermissions
import com.pelrenor.uikit.views.loading.PreLoaderContent
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import uikit.model.PhoneCodeUIKit

@Composable
fun ContactsScreenContent(
    paddingValues: PaddingValues,
    profileData : Profile?,
    viewModel : ProfileContactViewModel,
    permissions: ProfilePermissions?,
    phoneValue: PhoneValue?,
    phoneCodes: List<PhoneCodeUIKit>?,
    buttonSpecs: ButtonSpec,
    uiState : State<ProfileContactViewState>,
    infoModalData: InfoModalData?
) {
    val state = uiState.value

    // With no profile data the contacts screen is left out entirely, and only the preloader can
    // appear.
    profileData?.let { profileData ->
        ProfileContactsScreen(
            paddingValues = paddingValues,
            profile = profileData,
            permissions = permissions,
            phoneValue = phoneValue,
            phoneCodes = phoneCodes,
            submitSpec = buttonSpecs,
            actions = ProfileContactsDataActions(
                setEmail = viewModel::setEmail,
                sendPhoneConfirmationSms = viewModel::sendPhoneConfirmationSms,
                confirmPhoneNumber = viewModel::confirmPhoneNumber,
                changeEmailEditMode = viewModel::changeEmailEditMode,
                changePhoneEditMode = viewModel::changePhoneEditMode
            ),
            emailEditModeFlow = state.emailEditMode,
            phoneEditMode = state.phoneEditMode,
            tempEmail = state.tempEmail,
            tempPhone= state.tempPhone,
            onBottomNavigationActionSelected = viewModel::navigate,
            infoModal = { viewModel.emitInfoModal(infoModalData) }
        )
    }

    // Composed in addition to the screen rather than in place of it, so loading does not remove
    // the form.
    if (state.loading) {
        PreLoaderContent()
    }
}
