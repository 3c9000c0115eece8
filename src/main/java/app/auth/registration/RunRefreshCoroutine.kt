/*
 * Suspending entry point that loads domain settings through the view model.
 */
package app.auth.registration

class RunRefreshCoroutine(private val viewModel: RegistrationViewModel) {
  suspend operator fun invoke() = viewModel.loadDomainSettings()
}
