/*
 * RecoveryAction set as content state after a successful email restore, holding the address
 */
package recovery

internal data class EmailSent(
	val email: String
) : RecoveryAction()
