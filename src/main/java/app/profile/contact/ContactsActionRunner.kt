/*
 * Turns a numeric action id into one email or phone editing step, so one class can serve as
 * several no-argument click callbacks. Each step reads or writes a shared Compose MutableState
 * holding either the typed email String or a PhoneValue, and forwards the work to
 * ProfileContactsDataActions.
 */
package app.profile.contact

import androidx.compose.runtime.MutableState
import com.pelrenor.uikit.views.textfield.phone.PhoneValue

internal class ContactsActionRunner(
    private val actions: ProfileContactsDataActions,
    private val valueState: MutableState<Any?>,
    private val actionId: Int
): () -> Unit {

    override fun invoke() {
        runAction()
    }

    internal fun runAction() {
        // Ids 0 to 4 have their own branches, and any other id, including a negative one, takes
        // the phone reset branch. The casts expect a String in the state for ids 0 and 2 and a
        // PhoneValue or null for id 4 and above; any other type throws ClassCastException.
        when (actionId) {
            0 -> actions.setEmail(valueState.value as String)
            1 -> {
                actions.changeEmailEditMode(EditMode.EDIT)
                valueState.value = ""
            }
            2 -> {
                actions.changeEmailEditMode(EditMode.CONFIRM)
                actions.setEmail(valueState.value as String)
            }
            3 -> {
                actions.changeEmailEditMode(EditMode.EDIT)
                valueState.value = ""
            }
            4 -> {
                actions.changePhoneEditMode(EditMode.CONFIRM)
                actions.sendPhoneConfirmationSms(valueState.value as PhoneValue?)
            }
            else -> {
                actions.changePhoneEditMode(EditMode.EDIT)
                // Only phoneBody is blanked and the other PhoneValue fields are kept; when the
                // state is null, copy is skipped and the null value is written back.
                val copy = (valueState.value as PhoneValue?)?.copy(
                    phoneBody = ""
                )
                valueState.value = if (copy == null) {
                    valueState.value
                } else {
                    (copy as Any?)
                }
            }
        }
    }

}
