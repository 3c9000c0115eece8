/*
 * Holds every argument of one ProfileContactConfirmContent call and makes that same call again
 * each time it is invoked with a Composer. The changedFlags passed to invoke are ignored, and the
 * stored changed and changed1 masks are used instead.
 */
package app.profile.contact

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProfilePermissions
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import v.b0_2

internal class ProfileContactOverlayLambda(
    private val viewModel: b0_2,
    private val profile: Profile?,
    private val permissions: ProfilePermissions?,
    private val phoneValue: PhoneValue?,
    private val phoneCodeItems: List<PhoneCountryCodeSpec>,
    private val resendTimeLeft: ButtonSpec,
    private val actions: ProfileContactsDataActions,
    private val emailEditMode: EditMode,
    private val phoneEditMode: EditMode,
    private val tempEmail: String?,
    private val tempPhone: PhoneValue?,
    private val onPhoneChanged: (PhoneValue?) -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val changed1: Int
): (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The viewModel field fills the isVisible parameter. changed is ORed with 1 before
        // updateChangedFlags, which sets bit 0, the bit the Compose runtime reads as a forced
        // recomposition of this call. changed1 goes through updateChangedFlags without that bit.
        ProfileContactConfirmContent(
            isVisible = viewModel,
            profile = profile,
            profileData = permissions,
            phoneValue = phoneValue,
            phoneCodeItems = phoneCodeItems,
            resendTimeLeft = resendTimeLeft,
            actions = actions,
            emailEditMode = emailEditMode,
            phoneEditMode = phoneEditMode,
            tempEmail = tempEmail,
            tempPhone = tempPhone,
            onPhoneChange = onPhoneChanged,
            onBackClick = onBack,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1)
        )
    }
}
