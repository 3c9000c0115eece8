/*
 * Compose callback for a name field whose behavior is picked by mode. Mode 0 runs the shared value
 * validation on the current input. Any other mode screens typed text against the allowed
 * characters and a locale-based length cap.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.list.AppScreens
import java.util.Locale

internal class NameFieldValidator(
    private val context: Context,
    private val inputState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val valueState: MutableState<String>,
    private val mode: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                // The Boolean argument is only cast and never used; any other type throws here.
                p1 as Boolean
                val result = AppScreens.validateValue(context, inputState.value as String)
                errorState.value = result.second
                valueState.value = result.first
                return Unit
            }
            else -> {
                p1 as String
                if (!p1.matches(Regex("^[a-zA-Z\u0430-\u044f\u0410-\u042f\u0457\u0407\u0454\u0404\u0491\u0490\\u0900-\\u097F-]+$")) && p1.isNotEmpty()) {
                    inputState.value = true
                    errorState.value = AppScreens.nameError(context).first
                } else {
                    inputState.value = false
                }
                // A Hindi locale allows 100 characters and others allow 35; e.g. a 36-character
                // entry under English is dropped and the previous value stays.
                val maxLength = if (Locale.getDefault().language == "hi") 100 else 35
                if (p1.length <= maxLength) {
                    valueState.value = p1
                }
                return Unit
            }
        }
    }
}
