/*
 * Suspending entry point that loads currencies through the view model.
 */
package app.auth.registration

class RunInitCoroutine(private val viewModel: RegistrationViewModel) {
  suspend operator fun invoke() = viewModel.loadCurrencies()
}
