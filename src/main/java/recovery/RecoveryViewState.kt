/*
 * Immutable snapshot of what the recovery screen shows: the view model's separate flows plus a
 * loading flag.
 */
package recovery

import com.pelrenor.uikit.views.textfield.InputType
import uikit.model.PhoneCodeUIKit

data class RecoveryViewState (
    val phoneCodeItems: List<PhoneCodeUIKit>,
    val contentState: RecoveryAction,
    val loading: Boolean,
    val enteredLogin: String,
    val loginInputType: InputType
)
