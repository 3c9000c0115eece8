/*
 * A RecoveryAction subtype that carries only a phone value
 */
package recovery

import com.pelrenor.uikit.views.textfield.phone.PhoneValue

internal data class EditPhone(
	val phoneValue: PhoneValue
) : RecoveryAction()
