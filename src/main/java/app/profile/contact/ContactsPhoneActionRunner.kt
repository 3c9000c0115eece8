/*
 * Handles two phone confirmation steps by action id. Id 0 clears emailState and resends the SMS
 * for the phone in phoneState; any other id passes the String from emailState and the phone to
 * confirmPhoneNumber, which throws if emailState does not hold a String.
 */
package app.profile.contact

import androidx.compose.runtime.MutableState
import com.pelrenor.uikit.views.textfield.phone.PhoneValue

internal class ContactsPhoneActionRunner(
    private val actions: ProfileContactsDataActions,
    private val emailState: MutableState<Any?>,
    private val phoneState: MutableState<Any?>,
    private val actionId: Int
): () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                emailState.value = ""
                actions.sendPhoneConfirmationSms(phoneState.value as PhoneValue?)
            }
            else -> actions.confirmPhoneNumber(
                emailState.value as String,
                phoneState.value as PhoneValue?
            )
        }
    }
}
