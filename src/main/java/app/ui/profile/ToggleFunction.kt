/*
 * Sends a switch's new value to the e-mail or SMS toggle job, running it in the view model's
 * coroutine scope.
 */
package app.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// id 0 toggles e-mail notifications, any other id toggles SMS notifications
class ToggleFunction(val id: Int, val target: ProfileViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (id) {
            // Each call launches its own coroutine and does not cancel earlier ones, so quick
            // repeated toggles can run overlapping jobs.
            0 -> target.viewModelScope.launch {
                ToggleEmailNotificationJob(
                    viewModel = target,
                    isNotificationEnabled = p1,
                ).execute()
            }

            else -> target.viewModelScope.launch {
                ToggleSmsNotificationJob(
                    viewModel = target,
                    isNotificationEnabled = p1,
                ).execute()
            }
        }
    }
}
