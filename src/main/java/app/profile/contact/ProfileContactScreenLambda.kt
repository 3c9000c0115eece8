/*
 * Captures the arguments of one ProfileContactScreenContent call and makes that call again
 * whenever it is invoked with a Composer, ignoring the incoming changedFlags. The stored timer
 * values resendMillis and confirmMillis are passed through exactly as captured.
 */
package app.profile.contact

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProfilePermissions
import com.pelrenor.uikit.views.textfield.phone.PhoneValue

internal class ProfileContactScreenLambda(
    private val profile: Profile?,
    private val permissions: ProfilePermissions?,
    private val phoneCodeItems: List<PhoneCountryCodeSpec>,
    private val phoneValue: PhoneValue?,
    private val loading: Boolean,
    private val resendMillis: Long,
    private val confirmMillis: Long,
    private val actions: ProfileContactsDataActions,
    private val emailEditMode: EditMode,
    private val tempPhone: PhoneValue?,
    private val onEmailChanged: (String) -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val changed1: Int
): (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // ORing changed with 1 sets the Compose force bit, so this call recomposes even when the
        // captured arguments compare equal; changed1 is only normalised by updateChangedFlags.
        ProfileContactScreenContent(
            profile = profile,
            profileData = permissions,
            phoneCodeItems = phoneCodeItems,
            phoneValue = phoneValue,
            loading = loading,
            resendMillis = resendMillis,
            confirmMillis = confirmMillis,
            actions = actions,
            emailEditMode = emailEditMode,
            tempPhone = tempPhone,
            onEmailChange = onEmailChanged,
            onBackClick = onBack,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1)
        )
    }
}
