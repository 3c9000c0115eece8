/*
 * Analytics callbacks for the password-restore screen, one class switching on an integer kind,
 * with one shared companion instance per kind. Kinds 1 and 4 log a restore status when their field
 * gains focus. The other kinds match no branch and return without effect.
 */
package recovery

import androidx.compose.ui.focus.FocusState
import com.pelrenor.uikit.views.textfield.InputType
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import app.common.AnalyticsEvents

private class InputEventHandler<R>(private val kind: Int) : Function1<R, Unit> {
    override fun invoke(p1: R) {
        when(kind) {
            1 -> {
                // Logs only when focus is gained, so losing focus sends no event.
                if ((p1 as FocusState).isFocused)
                    AnalyticsEvents.logRestorePasswordStatus("sms_code_input")
            }
            4 -> {
                if ((p1 as FocusState).isFocused)
                    AnalyticsEvents.logRestorePasswordStatus("input")
            }
        }
    }

    companion object {
        val phoneChangeLogger = InputEventHandler<PhoneValue>(0)
        val smsCodeLogger = InputEventHandler<FocusState>(1)
        val loginTextLogger = InputEventHandler<String>(2)
        val inputTypeLogger = InputEventHandler<InputType>(3)
        val emailLogger = InputEventHandler<FocusState>(4)
    }
}
