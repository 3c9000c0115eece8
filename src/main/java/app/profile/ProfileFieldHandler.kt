/*
 * Focus, effect and text-change callbacks for profile fields, chosen by mode, each validating
 * through AppScreens and writing the result pair into the given states. Modes 0 and 3 and up treat
 * countryState as a touched flag that focus sets and blur checks before re-validating. Modes 1 and
 * 2 validate against the selected country on effect start and on each edit.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.ui.list.AppScreens

// The role and value type of each state depends on the mode.
internal class ProfileFieldHandler(
    private val context: Context,
    private val countryState: MutableState<Any?>,
    private val documentState: MutableState<Any?>,
    private val resultFlagState: MutableState<Any?>,
    private val resultTextState: MutableState<Any?>,
    private val mode: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                p1 as FocusState
                if (p1.isFocused) {
                    countryState.value = true
                } else if (countryState.value as Boolean) {
                    val result = AppScreens.validateValue(context, documentState.value as String)
                    resultFlagState.value = result.second
                    resultTextState.value = result.first
                }
                return Unit
            }
            1 -> {
                p1 as DisposableEffectScope
                val result = AppScreens.validateDocument(
                    context, countryState.value as String, documentState.value as String,
                )
                resultFlagState.value = result.second
                resultTextState.value = result.first
                // Returns an empty dispose result, so nothing is undone when the effect leaves.
                return p1.onDispose { }
            }
            2 -> {
                p1 as String
                val result = AppScreens.validateDocument(context, countryState.value as String, p1)
                // Here the second part goes to documentState, the first part to the flag state,
                // and the raw typed text to the text state.
                documentState.value = result.second
                resultFlagState.value = result.first
                resultTextState.value = p1
                return Unit
            }
            else -> {
                p1 as FocusState
                if (p1.isFocused) {
                    countryState.value = true
                } else if (countryState.value as Boolean) {
                    val result = when (mode) {
                        // Modes 3 and 4 validate as a document with an empty country, while other
                        // modes fall back to plain value validation.
                        3, 4 -> AppScreens.validateDocument(context, "", documentState.value as String)
                        else -> AppScreens.validateValue(context, documentState.value as String)
                    }
                    resultFlagState.value = result.second
                    resultTextState.value = result.first
                }
                return Unit
            }
        }
    }
}
