/*
 * RecoveryAction carrying a phone value, an smsSent flag and millisSmsLifeLeft
 */
package recovery

import com.pelrenor.uikit.views.textfield.phone.PhoneValue

internal data class SmsSent(
	val phoneValue: PhoneValue,
	val smsSent: Boolean,
	val millisSmsLifeLeft: Long
) : RecoveryAction()
