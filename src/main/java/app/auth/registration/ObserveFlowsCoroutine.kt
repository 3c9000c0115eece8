/*
 * Combines five view model flows and writes each combined emission, as a string, into
 * mutableViewState. Collection suspends for as long as the flows emit.
 */
package app.auth.registration

import kotlinx.coroutines.flow.combine

class ObserveFlowsCoroutine(private val viewModel: RegistrationViewModel) {
  suspend operator fun invoke() {
    combine(
      viewModel.credentialsRepository.service.stateFlow,
      viewModel.phoneCodes,
      viewModel.currencies,
      viewModel.registrationFormType,
      viewModel.loadingState,
    ) { it }.collect { state -> viewModel.mutableViewState.value = state.toString() }
  }
}
