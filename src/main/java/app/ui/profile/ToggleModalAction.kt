/*
 * Handles a notification switch. It first logs an analytics event with the new state. Turning the
 * switch on then runs the matching toggle job directly, while turning it off only shows the
 * captured modal.
 */
package app.ui.profile

import androidx.lifecycle.viewModelScope
import app.common.AnalyticsEvents
import com.pelrenor.uikit.views.modal.types.TextModalData
import kotlinx.coroutines.launch

class ToggleModalAction(
    val id: Int,
    val target: ProfileViewModel,
    val captured: TextModalData
) : (Boolean) -> Unit {
    override fun invoke(param: Boolean) {
        // Id 0 handles the e-mail switch; any other id handles the SMS switch.
        when (id) {
            0 -> {
                val param = param
                // For example, true becomes "on" and false becomes "off", the value sent in the
                // analytics event.
                val adjusted = when {
                    param -> "on"
                    else -> "off"
                }
                // The event is logged before the toggle runs, whatever the outcome of the request.
                AnalyticsEvents.logMyAccount(
                    "profile",
                    "newsletter_switch_email",
                    adjusted
                )

                // Only enabling calls the server here. Disabling leaves the setting unchanged and
                // shows the captured modal instead.
                when {
                    param -> {
                        target.viewModelScope.launch {
                            ToggleEmailNotificationJob(
                                viewModel = target,
                                isNotificationEnabled = param,
                            ).execute()
                        }
                    }

                    else -> target.showModal(captured)
                }
            }

            else -> {
                val param = param
                val adjusted = when {
                    param -> "on"
                    else -> "off"
                }
                // Same flow as the e-mail branch, but with the SMS event name and the SMS toggle
                // job.
                AnalyticsEvents.logMyAccount(
                    "profile",
                    "newsletter_switch_sms",
                    adjusted
                )

                // Both branches show the same captured modal when the switch is turned off.
                when {
                    param -> {
                        target.viewModelScope.launch {
                            ToggleSmsNotificationJob(
                                viewModel = target,
                                isNotificationEnabled = param,
                            ).execute()
                        }
                    }

                    else -> target.showModal(captured)
                }
            }
        }
    }
}
