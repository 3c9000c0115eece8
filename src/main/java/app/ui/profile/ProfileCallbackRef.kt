package app.ui.profile

import androidx.lifecycle.viewModelScope
import app.bespoke.LogoutHandler
import kotlinx.coroutines.launch

// id 0 closes the modal, any other id logs out
class ProfileCallbackRef(val id: Int, val target: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        when (id) {
            // The modal's button hides its sheet, and MainScreen drops the modal from the stack once hidden.
            0 -> Unit
            else -> target.viewModelScope.launch {
                // Runs in viewModelScope, so logout is cancelled if the view model is cleared
                // first.
                LogoutHandler(target)(this)
            }
        }
    }
}
