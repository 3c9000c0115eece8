/*
 * Accepts a RegistrationPayout2 value and ignores it, returning Unit without any side effect.
 */
package app.auth.registration

import app.auth.registration.model.RegistrationPayout2

internal object DiscardResultLambda : Function1<RegistrationPayout2, Unit> {
  override fun invoke(it: RegistrationPayout2) {
    // No-op.
  }

}
