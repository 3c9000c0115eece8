/*
 * Bundles six RecoveryFunctionReference values under named slots so they can be passed together as
 * one value
 */
package recovery

internal data class RecoveryPasswordDataActions(
	val restoreByPhone: RecoveryFunctionReference,
	val restoreByEmail: RecoveryFunctionReference,
	val enterCode: RecoveryFunctionReference,
	val returnToEnterPhone: RecoveryFunctionReference,
	val updateEnteredLogin: RecoveryFunctionReference,
	val updateInputType: RecoveryFunctionReference
)
