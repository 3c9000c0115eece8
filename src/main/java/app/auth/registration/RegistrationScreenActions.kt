/*
 * Bundles the callbacks a registration screen uses to register by phone or email and to navigate.
 */
package app.auth.registration

data class RegistrationScreenActions(
  val registerByPhone: (String, String?, SignUpRequestData) -> Unit,
  val registerByEmail: (String, String, SignUpRequestData) -> Unit,
  val navigate: (BonusStatus) -> Unit
)
