/*
 * Registration callback that launches a phone or email sender in the view model's scope, choosing
 * by kind. Calling it as a function simply delegates to submitRegistration with the same
 * arguments.
 */
package app.auth.registration

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegistrationSubmitLambda(
  private val viewModel: RegistrationViewModel,
  private val context: Context,
  private val kind: Int
) : (String, String?, SignUpRequestData) -> Unit {

  override fun invoke(login: String, password: String?, registrationRequestData: SignUpRequestData) =
    submitRegistration(login, password, registrationRequestData)

  fun submitRegistration(
    login: String, password: String?, registrationRequestData: SignUpRequestData
  ) {
    // Kind 0 sends by phone and passes the password through even when it is null. Any other kind
    // is treated as email.
    when (kind) {
      0 -> viewModel.viewModelScope.launch {
        PhoneRegistrationSender(
          registrationRequestData = registrationRequestData,
          viewModel = viewModel,
          phone = login,
          password = password,
          context = context
        ).run()
      }

      else -> {
        // Email registration requires a password
        val emailPassword = password!!
        // The password is unwrapped before the launch. A null password therefore throws on the
        // caller's thread, not inside the coroutine.
        viewModel.viewModelScope.launch {
          EmailRegistrationSender(
            registrationRequestData = registrationRequestData,
            viewModel = viewModel,
            email = login,
            password = emailPassword,
            context = context
          ).run()
        }
      }
    }
  }


}
