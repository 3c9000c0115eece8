/*
 * Exposes the view model's handleNavAction as a function that takes a BonusStatus.
 */
package app.auth.registration

class ViewModelMethodRef(private val receiver: RegistrationViewModel) :
  Function1<BonusStatus, Unit> {
  override fun invoke(p0: BonusStatus) {
    receiver.handleNavAction(p0)
  }
}
