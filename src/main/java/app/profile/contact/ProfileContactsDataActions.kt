/*
 * Bundle of five callbacks through which the contact screen's click handlers reach the email and
 * phone editing logic.
 */
package app.profile.contact

import com.pelrenor.uikit.views.textfield.phone.PhoneValue

data class ProfileContactsDataActions(
    val setEmail: (String) -> Unit,
    val changeEmailEditMode: (EditMode) -> Unit,
    val sendPhoneConfirmationSms: (PhoneValue?) -> Unit,
    val confirmPhoneNumber: (String, PhoneValue?) -> Unit,
    val changePhoneEditMode: (EditMode) -> Unit
)
