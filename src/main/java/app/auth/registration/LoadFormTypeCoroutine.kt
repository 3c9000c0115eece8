/*
 * Fetches the registration form type from the view model's service and maps its numeric code to a
 * SignUpFormType. The loading flag is raised for the duration of the request.
 */
package app.auth.registration

class LoadFormTypeCoroutine(private val viewModel: RegistrationViewModel) {
  suspend operator fun invoke() {
    viewModel.loadingState.value = true
    val response = viewModel.getService().pelreNorApi.getRegistrationFormType()
    // A null or unsuccessful response goes to handleResponse. A missing body or form type leaves
    // the current form type unchanged.
    if (response == null || !response.isSuccessful) viewModel.handleResponse(response)
    else response.body()?.registrationFormType?.toInt()?.let { formType ->
      viewModel.registrationFormType.value = when (formType) {
        0 -> SignUpFormType.REGISTRATION_FORM_SMS
        1 -> SignUpFormType.REGISTRATION_FORM_PASSWORD
        else -> SignUpFormType.REGISTRATION_FORM_UNSPECIFIED
      }
    }
    viewModel.loadingState.value = false
  }
}
