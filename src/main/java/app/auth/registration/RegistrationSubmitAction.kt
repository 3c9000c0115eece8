/*
 * Submit handler. While no bonus is selected, it only sets the loading flag. Otherwise it clears
 * the flag and dispatches phone or email registration by the form type's ordinal.
 */
package app.auth.registration

import androidx.compose.runtime.MutableState
import app.ui.bonus.BonusType2
import app.auth.registration.model.RegistrationPayout2

class RegistrationSubmitAction(
  private val actions: RegistrationScreenActions, private val login: String,
  private val requestData: SignUpRequestData, private val formState: MutableState<BonusType2>,
  private val isLoading: MutableState<Boolean>, private val formTypeState: MutableState<RegistrationPayout2>,
  private val passwordState: MutableState<String>, private val loginState: MutableState<String>
) : Function0<Unit> {
  override fun invoke() {
    if (formState.value == BonusType2.INITIAL_NOT_SELECTED) {
      isLoading.value = true
    } else {
      isLoading.value = false
      when (formTypeState.value.ordinal) {
        // Phone registration uses the login fixed at construction, while email reads the current
        // loginState. Ordinals other than 0 and 1 do nothing.
        0 -> actions.registerByPhone(login, passwordState.value, requestData)
        1 -> actions.registerByEmail(loginState.value, passwordState.value, requestData)
      }
    }

  }
}
