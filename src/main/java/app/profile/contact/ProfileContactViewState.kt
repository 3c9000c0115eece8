/*
 * Immutable snapshot that the contact screen renders; the view model rebuilds it with copy each
 * time a combined input emits. The defaults describe an empty screen that is not loading, with
 * both edit modes set to VIEW and no temporary email or phone.
 */
package app.profile.contact

import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.ProfilePermissions
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import uikit.model.PhoneCodeUIKit

data class ProfileContactViewState(
    val profile: Profile? = null,
    val profilePermissions: ProfilePermissions? = null,
    val phoneCodeItems: List<PhoneCodeUIKit> = listOf(),
    val resendTimeLeft: ButtonSpec = ButtonSpec(),
    val loading: Boolean = false,
    val emailEditMode: EditMode = EditMode.VIEW,
    val phoneEditMode: EditMode = EditMode.VIEW,
    val phoneValue: PhoneValue? = null,
    val tempEmail: String? = null,
    val tempPhone: PhoneValue? = null
)
