/*
 * Provides four shared callbacks for the two new-password inputs. The focus callbacks log an input
 * event, tagged with their field, only when the field gains focus.
 */
package app.recovery.password

import androidx.compose.ui.focus.FocusState
import app.common.AnalyticsEvents

// Indices 0 and 2 log focus on the password inputs, 1 and 3 accept a Boolean and do nothing.
internal class AnalyticsLogger private constructor(private val index: Int) : (Any?) -> Unit {
    /**
     * Losing focus logs nothing, so each focus gain produces exactly one event.
     */
    private fun logFocusChange(focusIn: FocusState, input: String) {
        if (focusIn.isFocused) {
            AnalyticsEvents.logInput(input)
        }
    }

    override fun invoke(p0: Any?) {
        when (index) {
            0 -> logFocusChange(p0 as FocusState, "new_password_input")
            // The cast throws if anything other than a Boolean arrives; otherwise the value is
            // discarded.
            1 -> p0 as Boolean
            2 -> logFocusChange(p0 as FocusState, "new_password_input_repeat")
            else -> p0 as Boolean
        }
    }

    /**
     * The constructor is private, so these four are the only instances.
     */
    companion object {
        @JvmField
        val newPasswordFocus = AnalyticsLogger(0)

        @JvmField
        val newPasswordNoOp = AnalyticsLogger(1)

        @JvmField
        val repeatPasswordFocus = AnalyticsLogger(2)

        @JvmField
        val repeatPasswordNoOp = AnalyticsLogger(3)
    }
}
